/*
 * Returns the shared UserSettingsSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain;

import L4.UserSettingsSerializer;

import kotlinx.serialization.KSerializer;

public final class UserSettings$Companion {
   public final KSerializer serializer() {
      return UserSettingsSerializer.INSTANCE;
   }
}
