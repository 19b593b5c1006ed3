/*
 * Returns the shared SecurityEventSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain;

import L4.SecurityEventSerializer;

import kotlinx.serialization.KSerializer;

public final class SecurityEvent$Companion {
   public final KSerializer serializer() {
      return SecurityEventSerializer.INSTANCE;
   }
}
