/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentInteraction {
   public static final MomentInteraction$Companion Companion = new MomentInteraction$Companion();
}
