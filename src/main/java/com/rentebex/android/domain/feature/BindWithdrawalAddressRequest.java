/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class BindWithdrawalAddressRequest {
   public static final BindWithdrawalAddressRequest$Companion Companion = new BindWithdrawalAddressRequest$Companion();
}
