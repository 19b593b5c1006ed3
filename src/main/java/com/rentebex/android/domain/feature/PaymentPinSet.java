/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class PaymentPinSet {
   public static final PaymentPinSet$Companion Companion = new PaymentPinSet$Companion();
}
