/*
 * Returns the shared MessageQuoteSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain.feature;

import N4.MessageQuoteSerializer;

import kotlinx.serialization.KSerializer;

public final class MessageQuote$Companion {
   public final KSerializer serializer() {
      return MessageQuoteSerializer.INSTANCE;
   }
}
