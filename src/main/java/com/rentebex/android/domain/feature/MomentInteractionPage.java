/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentInteractionPage {
   public static final MomentInteractionPage$Companion Companion = new MomentInteractionPage$Companion();
}
