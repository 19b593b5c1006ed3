/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupNotice {
   public static final GroupNotice$Companion Companion = new GroupNotice$Companion();
}
