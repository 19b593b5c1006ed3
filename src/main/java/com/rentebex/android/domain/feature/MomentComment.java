/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class MomentComment {
   public static final MomentComment$Companion Companion = new MomentComment$Companion();
}
