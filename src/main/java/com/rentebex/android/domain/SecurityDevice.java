/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain;

public final class SecurityDevice {
   public static final SecurityDevice$Companion Companion = new SecurityDevice$Companion();
}
