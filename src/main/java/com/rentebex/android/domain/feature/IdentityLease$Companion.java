/*
 * Returns the shared IdentityLeaseSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.IdentityLeaseSerializer;

import kotlinx.serialization.KSerializer;

public final class IdentityLease$Companion {
   public final KSerializer serializer() {
      return IdentityLeaseSerializer.INSTANCE;
   }
}
