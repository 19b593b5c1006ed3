/*
 * Returns the shared MomentInteractionSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.MomentInteractionSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentInteraction$Companion {
   public final KSerializer serializer() {
      return MomentInteractionSerializer.INSTANCE;
   }
}
