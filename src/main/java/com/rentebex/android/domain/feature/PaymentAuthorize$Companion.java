/*
 * Returns the shared PaymentAuthorizeSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.PaymentAuthorizeSerializer;

import kotlinx.serialization.KSerializer;

public final class PaymentAuthorize$Companion {
   public final KSerializer serializer() {
      return PaymentAuthorizeSerializer.INSTANCE;
   }
}
