/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupNoticePage {
   public static final GroupNoticePage$Companion Companion = new GroupNoticePage$Companion();
}
