/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentNotices {
   public static final MomentNotices$Companion Companion = new MomentNotices$Companion();
}
