/*
 * Returns the shared GroupConfigUpdateSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.GroupConfigUpdateSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupConfigUpdate$Companion {
   public final KSerializer serializer() {
      return GroupConfigUpdateSerializer.INSTANCE;
   }
}
