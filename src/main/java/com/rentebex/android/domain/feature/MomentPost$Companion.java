/*
 * Returns the shared MomentPostSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MomentPostSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentPost$Companion {
   public final KSerializer serializer() {
      return MomentPostSerializer.INSTANCE;
   }
}
