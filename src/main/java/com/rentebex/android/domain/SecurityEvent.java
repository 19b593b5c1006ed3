/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain;

public final class SecurityEvent {
   public static final SecurityEvent$Companion Companion = new SecurityEvent$Companion();
}
