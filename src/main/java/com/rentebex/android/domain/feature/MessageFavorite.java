/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MessageFavorite {
   public static final MessageFavorite$Companion Companion = new MessageFavorite$Companion();
}
