/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class CreateMomentCommand {
   public static final CreateMomentCommand$Companion Companion = new CreateMomentCommand$Companion();
}
