/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MessageQuote {
   public static final MessageQuote$Companion Companion = new MessageQuote$Companion();
}
