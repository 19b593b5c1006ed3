package viewmodel;

import data.ChatEvent;
import data.Entry;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the view model's chat actions. */
public final class ChatActions {
   private ChatActions() {
   }

   public static void refreshChats(AppViewModel vm) {
      vm.reload("chats");
   }

   /** Appends an event of the selected chat to its messages; others are left to the list. */
   public static Object handleChatEvent(AppViewModel vm, ChatEvent event, Continuation continuation) {
      Entry open = (Entry) vm.selectedEntry.getValue();
      if (open != null && open.id.equals(event.conversationId)) {
         List<Object> list = new ArrayList<>((List<?>) vm.messages.getValue());
         list.add(event);
         vm.messages.setValue(list);
      }
      return Unit.INSTANCE;
   }
}
