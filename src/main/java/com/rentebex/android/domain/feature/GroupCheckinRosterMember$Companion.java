/*
 * Returns the shared GroupCheckinRosterMemberSerializer.INSTANCE as the KSerializer this companion
 * hands out.
 */
package com.rentebex.android.domain.feature;

import N4.GroupCheckinRosterMemberSerializer;

import kotlinx.serialization.KSerializer;

public final class GroupCheckinRosterMember$Companion {
   public final KSerializer serializer() {
      return GroupCheckinRosterMemberSerializer.INSTANCE;
   }
}
