/*
 * Returns the shared CreateMomentReportSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.CreateMomentReportSerializer;

import kotlinx.serialization.KSerializer;

public final class CreateMomentReport$Companion {
   public final KSerializer serializer() {
      return CreateMomentReportSerializer.INSTANCE;
   }
}
