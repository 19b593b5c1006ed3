/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupConfig {
   public static final GroupConfig$Companion Companion = new GroupConfig$Companion();
}
