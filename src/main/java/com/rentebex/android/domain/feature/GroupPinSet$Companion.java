/*
 * Returns the shared GroupPinSetSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.GroupPinSetSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupPinSet$Companion {
   public final KSerializer serializer() {
      return GroupPinSetSerializer.INSTANCE;
   }
}
