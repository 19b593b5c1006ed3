/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class ContactLabelPage {
   public static final ContactLabelPage$Companion Companion = new ContactLabelPage$Companion();
}
