/*
 * Returns the shared PaymentAuthorizationSerializer.INSTANCE as the KSerializer for this
 * companion.
 */
package com.rentebex.android.domain.feature;

import N4.PaymentAuthorizationSerializer;

import kotlinx.serialization.KSerializer;

public final class PaymentAuthorization$Companion {
   public final KSerializer serializer() {
      return PaymentAuthorizationSerializer.INSTANCE;
   }
}
