/*
 * Returns the shared IdentitySubmissionSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.IdentitySubmissionSerializer;

import kotlinx.serialization.KSerializer;

public final class IdentitySubmission$Companion {
   public final KSerializer serializer() {
      return IdentitySubmissionSerializer.INSTANCE;
   }
}
