/*
 * Immutable chat message push. parsePayload requires conversationId, while messageId may be null.
 */
package L4;

/** A chat message push. */
public final class MessageNotification implements NotificationPayload {
   public final String conversationId;
   public final String messageId;

   public MessageNotification(String conversationId, String messageId) {
      this.conversationId = conversationId;
      this.messageId = messageId;
   }
}
