/*
 * Returns the KSerializer held by SecurityEventTypeSerializer.serializerLazy, created on first
 * access and reused afterwards.
 */
package com.rentebex.android.domain;

import L4.SecurityEventTypeSerializer;

import kotlinx.serialization.KSerializer;

public final class SecurityEventType$Companion {
   public final KSerializer serializer() {
      return (KSerializer)SecurityEventTypeSerializer.serializerLazy.getValue();
   }
}
