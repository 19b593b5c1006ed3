/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain;

public final class SettingsPatch {
   public static final SettingsPatch$Companion Companion = new SettingsPatch$Companion();
}
