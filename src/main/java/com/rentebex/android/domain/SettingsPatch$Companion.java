/*
 * Returns the shared SettingsPatchSerializer.INSTANCE as this companion's KSerializer.
 */
package com.rentebex.android.domain;

import L4.SettingsPatchSerializer;

import kotlinx.serialization.KSerializer;

public final class SettingsPatch$Companion {
   public final KSerializer serializer() {
      return SettingsPatchSerializer.INSTANCE;
   }
}
