/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class DirectConversationSettings {
   public static final DirectConversationSettings$Companion Companion = new DirectConversationSettings$Companion();
}
