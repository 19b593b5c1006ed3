/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupCheckinRoster {
   public static final GroupCheckinRoster$Companion Companion = new GroupCheckinRoster$Companion();
}
