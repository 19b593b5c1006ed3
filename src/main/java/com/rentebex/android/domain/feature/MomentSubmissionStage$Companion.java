/*
 * Returns the KSerializer held by MomentSubmissionStageSerializer.serializerLazy, created on first
 * access and reused afterwards.
 */
package com.rentebex.android.domain.feature;

import N4.MomentSubmissionStageSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentSubmissionStage$Companion {
   public final KSerializer serializer() {
      return (KSerializer)MomentSubmissionStageSerializer.serializerLazy.getValue();
   }
}
