/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class IdentityLease {
   public static final IdentityLease$Companion Companion = new IdentityLease$Companion();
}
