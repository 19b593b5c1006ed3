/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain;

public final class SecuritySession {
   public static final SecuritySession$Companion Companion = new SecuritySession$Companion();
}
