/*
 * Returns the shared MomentMediaInputSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MomentMediaInputSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentMediaInput$Companion {
   public final KSerializer serializer() {
      return MomentMediaInputSerializer.INSTANCE;
   }
}
