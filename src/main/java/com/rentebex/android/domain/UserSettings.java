/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain;

public final class UserSettings {
   public static final UserSettings$Companion Companion = new UserSettings$Companion();
}
