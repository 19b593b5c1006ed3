/*
 * Returns the shared GroupNoticeSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.GroupNoticeSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupNotice$Companion {
   public final KSerializer serializer() {
      return GroupNoticeSerializer.INSTANCE;
   }
}
