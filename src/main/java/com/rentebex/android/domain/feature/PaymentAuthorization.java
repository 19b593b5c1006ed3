/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class PaymentAuthorization {
   public static final PaymentAuthorization$Companion Companion = new PaymentAuthorization$Companion();
}
