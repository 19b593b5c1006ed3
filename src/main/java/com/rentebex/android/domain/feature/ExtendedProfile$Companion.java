/*
 * Returns the shared ExtendedProfileSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.ExtendedProfileSerializer;

import kotlinx.serialization.KSerializer;

public final class ExtendedProfile$Companion {
   public final KSerializer serializer() {
      return ExtendedProfileSerializer.INSTANCE;
   }
}
