/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentPost {
   public static final MomentPost$Companion Companion = new MomentPost$Companion();
}
