/*
 * Returns the shared GroupNoticePageSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.GroupNoticePageSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupNoticePage$Companion {
   public final KSerializer serializer() {
      return GroupNoticePageSerializer.INSTANCE;
   }
}
