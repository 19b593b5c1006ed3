/*
 * Returns the shared PinMessageCommandSerializer.INSTANCE as the KSerializer for this companion.
 */
package com.rentebex.android.domain.feature;

import N4.PinMessageCommandSerializer;

import kotlinx.serialization.KSerializer;

public final class PinMessageCommand$Companion {
   public final KSerializer serializer() {
      return PinMessageCommandSerializer.INSTANCE;
   }
}
