/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class FavoriteMessage {
   public static final FavoriteMessage$Companion Companion = new FavoriteMessage$Companion();
}
