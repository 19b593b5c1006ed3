/*
 * Returns the shared GroupNoticeContextSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.GroupNoticeContextSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupNoticeContext$Companion {
   public final KSerializer serializer() {
      return GroupNoticeContextSerializer.INSTANCE;
   }
}
