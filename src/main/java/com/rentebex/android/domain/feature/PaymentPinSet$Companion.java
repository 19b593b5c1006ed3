/*
 * Returns the shared PaymentPinSetSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.PaymentPinSetSerializer;

import kotlinx.serialization.KSerializer;

public final class PaymentPinSet$Companion {
   public final KSerializer serializer() {
      return PaymentPinSetSerializer.INSTANCE;
   }
}
