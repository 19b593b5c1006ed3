/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentMediaInput {
   public static final MomentMediaInput$Companion Companion = new MomentMediaInput$Companion();
}
