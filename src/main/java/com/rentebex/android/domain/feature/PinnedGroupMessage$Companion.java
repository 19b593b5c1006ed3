/*
 * Returns the shared PinnedGroupMessageSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.PinnedGroupMessageSerializer;

import kotlinx.serialization.KSerializer;

public final class PinnedGroupMessage$Companion {
   public final KSerializer serializer() {
      return PinnedGroupMessageSerializer.INSTANCE;
   }
}
