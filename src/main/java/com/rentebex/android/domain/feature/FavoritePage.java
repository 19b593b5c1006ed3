/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class FavoritePage {
   public static final FavoritePage$Companion Companion = new FavoritePage$Companion();
}
