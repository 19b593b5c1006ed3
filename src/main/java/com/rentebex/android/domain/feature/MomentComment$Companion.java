/*
 * Returns the shared MomentCommentSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MomentCommentSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentComment$Companion {
   public final KSerializer serializer() {
      return MomentCommentSerializer.INSTANCE;
   }
}
