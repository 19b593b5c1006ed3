/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupPinSet {
   public static final GroupPinSet$Companion Companion = new GroupPinSet$Companion();
}
