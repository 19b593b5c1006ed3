/*
 * Returns the shared MomentPageSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MomentPageSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentPage$Companion {
   public final KSerializer serializer() {
      return MomentPageSerializer.INSTANCE;
   }
}
