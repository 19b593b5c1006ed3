package viewmodel;

import data.ChatEvent;
import data.Entry;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the app's main view model: the screen state the UI handlers read and set (dialogs,
 * sheets, navigation, the open chat's messages, reloads, requests), with its coroutine scope.
 */
public class AppViewModel {
   /** Stand-in for the message clock. */
   public interface MessageClock {
      long nowEpochMillis();
   }

   public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
   public MessageClock messageClock = System::currentTimeMillis;
   public final String userId;
   public final MutableStateFlow<Object> selectedEntry = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> backStack = StateFlowKt.MutableStateFlow(List.of());
   public final MutableStateFlow<Object> activeSession = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> sessionVisible = StateFlowKt.MutableStateFlow(false);
   public final MutableStateFlow<Object> menuVisible = StateFlowKt.MutableStateFlow(false);
   public final MutableStateFlow<Object> pendingDialog = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> pendingSheet = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> groupDialog = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> groupSheet = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> profileDialog = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> settingsDialog = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> contactDialog = StateFlowKt.MutableStateFlow(null);
   public final MutableStateFlow<Object> error = StateFlowKt.MutableStateFlow(null);
   /** The lists asked to reload, in order ("all", "groups", "chats", "contacts", or a failed one). */
   public final MutableStateFlow<Object> reloads = StateFlowKt.MutableStateFlow(List.of());
   /** The open chat's messages, oldest first, and the older ones not loaded yet. */
   public final MutableStateFlow<Object> messages = StateFlowKt.MutableStateFlow(List.of());
   public final List<ChatEvent> olderMessages = new ArrayList<>();
   public final MutableStateFlow<Object> sentRequests = StateFlowKt.MutableStateFlow(List.of());

   public AppViewModel(String userId) {
      this.userId = userId;
   }

   public void launch(Function2 task) {
      BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) task);
   }

   public void reload(String what) {
      List<Object> list = new ArrayList<>((List<?>) reloads.getValue());
      list.add(what);
      reloads.setValue(list);
   }

   public void refresh() {
      reload("all");
   }

   /** Reloads what failed last (everything when nothing did) and clears the error. */
   public void retry() {
      Object failed = error.getValue();
      error.setValue(null);
      reload(failed == null ? "all" : failed.toString());
   }

   public void select(Entry entry) {
      selectedEntry.setValue(entry);
   }

   public void openEntry(Entry entry) {
      List<Object> stack = new ArrayList<>((List<?>) backStack.getValue());
      stack.add(entry);
      backStack.setValue(stack);
   }

   public void navigateBack() {
      List<Object> stack = new ArrayList<>((List<?>) backStack.getValue());
      if (!stack.isEmpty()) {
         stack.remove(stack.size() - 1);
         backStack.setValue(stack);
      }
   }

   /** Moves the newest page (up to 20) of the older messages in front of the loaded ones. */
   public void loadOlderMessages() {
      int from = Math.max(0, olderMessages.size() - 20);
      List<ChatEvent> page = olderMessages.subList(from, olderMessages.size());
      List<Object> list = new ArrayList<>(page);
      list.addAll((List<?>) messages.getValue());
      page.clear();
      messages.setValue(list);
   }

   public void runRequest(String to, String note, RequestTask task) {
      launch(task);
   }

   void addSentRequest(String to, String note) {
      List<Object> list = new ArrayList<>((List<?>) sentRequests.getValue());
      list.add(new Pair(to, note));
      sentRequests.setValue(list);
   }
}
