/*
 * Returns the shared IdentityStatusSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.IdentityStatusSerializer;

import kotlinx.serialization.KSerializer;

public final class IdentityStatus$Companion {
   public final KSerializer serializer() {
      return IdentityStatusSerializer.INSTANCE;
   }
}
