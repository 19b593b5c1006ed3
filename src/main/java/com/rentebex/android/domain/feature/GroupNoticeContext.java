/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupNoticeContext {
   public static final GroupNoticeContext$Companion Companion = new GroupNoticeContext$Companion();
}
