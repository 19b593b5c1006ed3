/*
 * Returns the shared MomentNoticesSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MomentNoticesSerializer;

import kotlinx.serialization.KSerializer;

public final class MomentNotices$Companion {
   public final KSerializer serializer() {
      return MomentNoticesSerializer.INSTANCE;
   }
}
