/*
 * Returns the shared BindWithdrawalAddressRequestSerializer.INSTANCE as the KSerializer this
 * companion hands out.
 */
package com.rentebex.android.domain.feature;

import N4.BindWithdrawalAddressRequestSerializer;

import kotlinx.serialization.KSerializer;

public final class BindWithdrawalAddressRequest$Companion {
   public final KSerializer serializer() {
      return BindWithdrawalAddressRequestSerializer.INSTANCE;
   }
}
