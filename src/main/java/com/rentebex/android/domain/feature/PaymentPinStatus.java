/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class PaymentPinStatus {
   public static final PaymentPinStatus$Companion Companion = new PaymentPinStatus$Companion();
}
