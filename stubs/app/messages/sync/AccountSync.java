package app.messages.sync;

import kotlin.coroutines.Continuation;

/** Stand-in for the message-sync engine's account sync; answers with the frame it is entered with. */
public final class AccountSync {
   private AccountSync() {
   }

   public static Object syncAccount(MessageSyncManager manager, Object source, String owner, long generation,
         N4.u_2 account, Object first, Object second, Object third, Continuation frame) {
      return frame;
   }
}
