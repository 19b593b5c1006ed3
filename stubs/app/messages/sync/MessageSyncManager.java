package app.messages.sync;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the message-sync engine's manager. Its suspend methods have no body here: each
 * answers with the frame it is entered with.
 */
public class MessageSyncManager {
   public Object applyMessage(S4.g0_2 message, S4.Z_2 conversation, Function0 current, Y5.c_2 frame) {
      return frame;
   }

   public Object reconcileConversation(String conversationId, long generation, Y5.c_2 frame) {
      return frame;
   }

   public Object refreshAccount(boolean force, Y5.c_2 frame) {
      return frame;
   }

   public Object refreshSelection(boolean force, Y5.c_2 frame) {
      return frame;
   }

   public Object selectConversation(String conversationId, Y5.c_2 frame) {
      return frame;
   }
}
