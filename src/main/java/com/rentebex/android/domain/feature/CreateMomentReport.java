/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class CreateMomentReport {
   public static final CreateMomentReport$Companion Companion = new CreateMomentReport$Companion();
}
