/*
 * Returns the shared ContactLabelPageSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.ContactLabelPageSerializer;

import kotlinx.serialization.KSerializer;

public final class ContactLabelPage$Companion {
   public final KSerializer serializer() {
      return ContactLabelPageSerializer.INSTANCE;
   }
}
