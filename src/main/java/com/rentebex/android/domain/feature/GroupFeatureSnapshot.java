/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class GroupFeatureSnapshot {
   public static final GroupFeatureSnapshot$Companion Companion = new GroupFeatureSnapshot$Companion();
}
