/*
 * Returns the shared FavoritePageSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.FavoritePageSerializer;

import kotlinx.serialization.KSerializer;

public final class FavoritePage$Companion {
   public final KSerializer serializer() {
      return FavoritePageSerializer.INSTANCE;
   }
}
