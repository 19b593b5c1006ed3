/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentScanStatus {
   public static final MomentScanStatus$Companion Companion = new MomentScanStatus$Companion();
}
