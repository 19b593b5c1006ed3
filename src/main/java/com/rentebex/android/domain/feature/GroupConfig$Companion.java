/*
 * Returns the shared GroupConfigSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.GroupConfigSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupConfig$Companion {
   public final KSerializer serializer() {
      return GroupConfigSerializer.INSTANCE;
   }
}
