/*
 * Immutable incoming-call push. NotificationHelper.parsePayload builds it only when callId,
 * recipient user id and login generation are all present.
 */
package L4;

/** An incoming call push. */
public final class CallNotification implements NotificationPayload {
   public final String callId;
   public final String recipientUserId;
   public final String loginGeneration;

   public CallNotification(String callId, String recipientUserId, String loginGeneration) {
      this.callId = callId;
      this.recipientUserId = recipientUserId;
      this.loginGeneration = loginGeneration;
   }
}
