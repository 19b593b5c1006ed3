/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain;

public final class SecurityEventPage {
   public static final SecurityEventPage$Companion Companion = new SecurityEventPage$Companion();
}
