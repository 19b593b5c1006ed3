/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class LocalGroupDay {
   public static final LocalGroupDay$Companion Companion = new LocalGroupDay$Companion();
}
