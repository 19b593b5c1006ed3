package L4;

/** The conversation on screen: whether the app is in the foreground, for which user and conversation. */
public final class ActiveConversation {
   public final boolean foreground;
   public final String userId;
   public final String conversationId;

   public ActiveConversation(boolean foreground, String userId, String conversationId) {
      this.foreground = foreground;
      this.userId = userId;
      this.conversationId = conversationId;
   }
}
