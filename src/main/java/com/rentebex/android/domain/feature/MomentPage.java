/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentPage {
   public static final MomentPage$Companion Companion = new MomentPage$Companion();
}
