/*
 * Returns the shared MessageFavoriteSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MessageFavoriteSerializer;

import kotlinx.serialization.KSerializer;

public final class MessageFavorite$Companion {
   public final KSerializer serializer() {
      return MessageFavoriteSerializer.INSTANCE;
   }
}
