/*
 * Returns the shared PaymentPinStatusSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.PaymentPinStatusSerializer;

import kotlinx.serialization.KSerializer;

public final class PaymentPinStatus$Companion {
   public final KSerializer serializer() {
      return PaymentPinStatusSerializer.INSTANCE;
   }
}
