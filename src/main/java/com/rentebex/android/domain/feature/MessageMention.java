/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MessageMention {
   public static final MessageMention$Companion Companion = new MessageMention$Companion();
}
