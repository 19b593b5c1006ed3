/*
 * Returns the shared MomentMediaSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MomentMediaSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentMedia$Companion {
   public final KSerializer serializer() {
      return MomentMediaSerializer.INSTANCE;
   }
}
