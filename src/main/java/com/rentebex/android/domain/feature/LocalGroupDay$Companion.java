/*
 * Returns the shared LocalGroupDaySerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.LocalGroupDaySerializer;

import kotlinx.serialization.KSerializer;

public final class LocalGroupDay$Companion {
   public final KSerializer serializer() {
      return LocalGroupDaySerializer.INSTANCE;
   }
}
