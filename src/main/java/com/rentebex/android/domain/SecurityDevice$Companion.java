/*
 * Returns the shared SecurityDeviceSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain;

import L4.SecurityDeviceSerializer;

import kotlinx.serialization.KSerializer;

public final class SecurityDevice$Companion {
   public final KSerializer serializer() {
      return SecurityDeviceSerializer.INSTANCE;
   }
}
