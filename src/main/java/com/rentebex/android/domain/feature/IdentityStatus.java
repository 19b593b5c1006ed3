/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class IdentityStatus {
   public static final IdentityStatus$Companion Companion = new IdentityStatus$Companion();
}
