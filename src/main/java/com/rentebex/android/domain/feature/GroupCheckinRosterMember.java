/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupCheckinRosterMember {
   public static final GroupCheckinRosterMember$Companion Companion = new GroupCheckinRosterMember$Companion();
}
