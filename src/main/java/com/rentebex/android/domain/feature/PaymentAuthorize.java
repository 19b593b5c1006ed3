/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class PaymentAuthorize {
   public static final PaymentAuthorize$Companion Companion = new PaymentAuthorize$Companion();
}
