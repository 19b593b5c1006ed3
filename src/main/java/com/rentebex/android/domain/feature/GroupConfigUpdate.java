/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupConfigUpdate {
   public static final GroupConfigUpdate$Companion Companion = new GroupConfigUpdate$Companion();
}
