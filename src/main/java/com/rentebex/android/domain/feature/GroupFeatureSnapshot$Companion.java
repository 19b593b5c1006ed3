/*
 * Returns the shared GroupFeatureSnapshotSerializer.INSTANCE as the KSerializer for this
 * companion.
 */
package com.rentebex.android.domain.feature;

import N4.GroupFeatureSnapshotSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupFeatureSnapshot$Companion {
   public final KSerializer serializer() {
      return GroupFeatureSnapshotSerializer.INSTANCE;
   }
}
