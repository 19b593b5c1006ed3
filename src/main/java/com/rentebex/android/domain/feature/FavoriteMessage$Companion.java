/*
 * Returns the shared FavoriteMessageSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.FavoriteMessageSerializer;

import kotlinx.serialization.KSerializer;

public final class FavoriteMessage$Companion {
   public final KSerializer serializer() {
      return FavoriteMessageSerializer.INSTANCE;
   }
}
