package com.rentebex.android.domain;

/** A domain enum; no constant of it is named anywhere. */
public enum SecurityEventType {
   ;

   public static final SecurityEventType$Companion Companion = new SecurityEventType$Companion();
}
