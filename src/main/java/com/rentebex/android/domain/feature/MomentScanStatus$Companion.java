/*
 * Returns the shared MomentScanStatusSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MomentScanStatusSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentScanStatus$Companion {
   public final KSerializer serializer() {
      return MomentScanStatusSerializer.INSTANCE;
   }
}
