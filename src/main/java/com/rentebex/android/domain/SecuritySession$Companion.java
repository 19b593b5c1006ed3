/*
 * Returns the shared SecuritySessionSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain;

import L4.SecuritySessionSerializer;

import kotlinx.serialization.KSerializer;

public final class SecuritySession$Companion {
   public final KSerializer serializer() {
      return SecuritySessionSerializer.INSTANCE;
   }
}
