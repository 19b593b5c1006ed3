/*
 * A final class whose only member is its static Companion instance.
 */
package com.rentebex.android.domain.feature;

public final class PinnedGroupMessage {
   public static final PinnedGroupMessage$Companion Companion = new PinnedGroupMessage$Companion();
}
