/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class CreateMomentComment {
   public static final CreateMomentComment$Companion Companion = new CreateMomentComment$Companion();
}
