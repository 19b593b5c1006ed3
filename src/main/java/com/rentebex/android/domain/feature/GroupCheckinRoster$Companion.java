/*
 * Returns the shared GroupCheckinRosterSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.GroupCheckinRosterSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupCheckinRoster$Companion {
   public final KSerializer serializer() {
      return GroupCheckinRosterSerializer.INSTANCE;
   }
}
