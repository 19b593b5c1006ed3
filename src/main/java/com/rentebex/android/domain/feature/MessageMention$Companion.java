/*
 * Returns the shared MessageMentionSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MessageMentionSerializer;

import kotlinx.serialization.KSerializer;

public final class MessageMention$Companion {
   public final KSerializer serializer() {
      return MessageMentionSerializer.INSTANCE;
   }
}
