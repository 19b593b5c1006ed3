/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class PinMessageCommand {
   public static final PinMessageCommand$Companion Companion = new PinMessageCommand$Companion();
}
