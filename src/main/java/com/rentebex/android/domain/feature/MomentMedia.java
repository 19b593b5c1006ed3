/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentMedia {
   public static final MomentMedia$Companion Companion = new MomentMedia$Companion();
}
