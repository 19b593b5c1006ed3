/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class ContactLabel {
   public static final ContactLabel$Companion Companion = new ContactLabel$Companion();
}
