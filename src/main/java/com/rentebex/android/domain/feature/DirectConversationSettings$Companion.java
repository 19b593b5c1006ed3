/*
 * Returns the shared DirectConversationSettingsSerializer.INSTANCE as the KSerializer this
 * companion hands out.
 */
package com.rentebex.android.domain.feature;

import N4.DirectConversationSettingsSerializer;

import kotlinx.serialization.KSerializer;

public final class DirectConversationSettings$Companion {
   public final KSerializer serializer() {
      return DirectConversationSettingsSerializer.INSTANCE;
   }
}
