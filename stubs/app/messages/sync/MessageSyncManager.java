package app.messages.sync;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the message-sync engine's manager. Its suspend methods have no body here: each
 * answers with the frame it is entered with.
 */
public class MessageSyncManager {
   public Object applyMessage(S4.g0_2 message, S4.Z_2 conversation, Function0 current, Continuation frame) {
      return frame;
   }

   public Object reconcileConversation(String conversationId, long generation, Continuation frame) {
      return frame;
   }

   public Object refreshAccount(boolean force, Continuation frame) {
      return frame;
   }

   public Object refreshSelection(boolean force, Continuation frame) {
      return frame;
   }

   public Object selectConversation(String conversationId, Continuation frame) {
      return frame;
   }
}
