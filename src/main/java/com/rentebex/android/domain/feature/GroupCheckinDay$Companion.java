/*
 * Returns the shared GroupCheckinDaySerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.GroupCheckinDaySerializer;

import kotlinx.serialization.KSerializer;

public final class GroupCheckinDay$Companion {
   public final KSerializer serializer() {
      return GroupCheckinDaySerializer.INSTANCE;
   }
}
