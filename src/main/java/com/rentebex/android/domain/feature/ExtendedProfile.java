/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class ExtendedProfile {
   public static final ExtendedProfile$Companion Companion = new ExtendedProfile$Companion();
}
