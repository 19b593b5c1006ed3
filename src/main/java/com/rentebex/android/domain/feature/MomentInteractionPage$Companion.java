/*
 * Returns the shared MomentInteractionPageSerializer.INSTANCE as the KSerializer for this
 * companion.
 */
package com.rentebex.android.domain.feature;

import N4.MomentInteractionPageSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentInteractionPage$Companion {
   public final KSerializer serializer() {
      return MomentInteractionPageSerializer.INSTANCE;
   }
}
