/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class IdentitySubmission {
   public static final IdentitySubmission$Companion Companion = new IdentitySubmission$Companion();
}
