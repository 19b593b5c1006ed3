/*
 * Returns the shared ContactLabelSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.ContactLabelSerializer;

import kotlinx.serialization.KSerializer;

public final class ContactLabel$Companion {
   public final KSerializer serializer() {
      return ContactLabelSerializer.INSTANCE;
   }
}
