/*
 * Returns the shared SecurityEventPageSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain;

import L4.SecurityEventPageSerializer;

import kotlinx.serialization.KSerializer;

public final class SecurityEventPage$Companion {
   public final KSerializer serializer() {
      return SecurityEventPageSerializer.INSTANCE;
   }
}
