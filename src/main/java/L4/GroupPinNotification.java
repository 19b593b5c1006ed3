/*
 * Immutable strong group pin push. parsePayload builds it only when group id, message id,
 * recipient user id and login generation are present; pinId and environmentId may be null.
 */
package L4;

/** A strong group pin alert. */
public final class GroupPinNotification implements NotificationPayload {
   public final String groupId;
   public final String messageId;
   public final String pinId;
   public final String environmentId;
   public final String recipientUserId;
   public final String loginGeneration;

   public GroupPinNotification(String groupId, String messageId, String pinId, String environmentId,
         String recipientUserId, String loginGeneration) {
      this.groupId = groupId;
      this.messageId = messageId;
      this.pinId = pinId;
      this.environmentId = environmentId;
      this.recipientUserId = recipientUserId;
      this.loginGeneration = loginGeneration;
   }
}
