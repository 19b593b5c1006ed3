/*
 * Returns the shared GroupCheckinSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.GroupCheckinSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupCheckin$Companion {
   public final KSerializer serializer() {
      return GroupCheckinSerializer.INSTANCE;
   }
}
