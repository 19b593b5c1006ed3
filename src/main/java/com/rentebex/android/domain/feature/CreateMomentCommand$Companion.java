/*
 * Returns the shared CreateMomentCommandSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.CreateMomentCommandSerializer;

import kotlinx.serialization.KSerializer;

public final class CreateMomentCommand$Companion {
   public final KSerializer serializer() {
      return CreateMomentCommandSerializer.INSTANCE;
   }
}
