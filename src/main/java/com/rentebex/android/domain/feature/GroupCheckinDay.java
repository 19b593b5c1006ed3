/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupCheckinDay {
   public static final GroupCheckinDay$Companion Companion = new GroupCheckinDay$Companion();
}
