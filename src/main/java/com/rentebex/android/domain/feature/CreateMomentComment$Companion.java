/*
 * Returns the shared CreateMomentCommentSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.CreateMomentCommentSerializer;

import kotlinx.serialization.KSerializer;

public final class CreateMomentComment$Companion {
   public final KSerializer serializer() {
      return CreateMomentCommentSerializer.INSTANCE;
   }
}
