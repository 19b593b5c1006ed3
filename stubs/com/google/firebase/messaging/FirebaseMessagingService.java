package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService: the host starts it with a new token
 * (ACTION_NEW_TOKEN, extra "token") or a push (ACTION_MESSAGE, the push's data as extras).
 */
public abstract class FirebaseMessagingService extends Service {
   public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
   public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
   public static final String EXTRA_TOKEN = "token";

   /** onNewToken */
   public void d(String token) {
   }

   /** onMessageReceived */
   public void c(Y3.q_2 message) {
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      try {
         String action = intent == null ? null : intent.getAction();
         if (ACTION_NEW_TOKEN.equals(action)) {
            d(intent.getStringExtra(EXTRA_TOKEN));
         } else if (ACTION_MESSAGE.equals(action)) {
            Bundle extras = intent.getExtras();
            c(new Y3.q_2(extras == null ? new Bundle() : extras));
         }
      } finally {
         stopSelf(startId);
      }
      return START_NOT_STICKY;
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }
}
