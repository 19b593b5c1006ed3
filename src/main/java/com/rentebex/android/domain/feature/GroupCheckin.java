/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupCheckin {
   public static final GroupCheckin$Companion Companion = new GroupCheckin$Companion();
}
