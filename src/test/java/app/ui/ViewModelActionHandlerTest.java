package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import data.ChatEvent;
import data.Entry;
import data.Item;
import data.ItemStore;
import data.Snapshot;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import model.ItemStatus;
import model.Source;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import viewmodel.AppViewModel;

@RunWith(RobolectricTestRunner.class)
public class ViewModelActionHandlerTest {
   private static ViewModelActionHandler handler(Object target, int index) {
      return new ViewModelActionHandler(2, target, Object.class, "", "", 0, index);
   }

   @Test
   public void focusInviteRequestMarkerAndChatEvent() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      y_2 owner = new y_2(activity);
      activity.setContentView(owner);
      assertEquals(true, handler(owner, 0).l(new k0.b_2(6), new l0.d_2(0, 0, 1, 1)));
      assertTrue(owner.isFocused());

      AppViewModel vm = new AppViewModel("me");
      List<Object> invites = new ArrayList<>();
      new ViewModelActionHandler(vm).l("g1", (h6.c_2) invites::add);
      assertEquals(List.of("group-invite:g1?from=me"), invites);
      handler(vm, 2).l("u2", "hello");
      assertEquals(List.of(new T5.j_2("u2", "hello")), vm.sentRequests.getValue());

      SerialDescriptor text = BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor();
      SerialDescriptor nullableText = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)).getDescriptor();
      SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Card", new SerialDescriptor[0], builder -> {
         builder.element("optional", nullableText, List.of(), true);
         builder.element("nullable", nullableText, List.of(), false);
         builder.element("required", text, List.of(), false);
         return kotlin.Unit.INSTANCE;
      });
      J6.o_2 marker = new J6.o_2(descriptor);
      assertEquals(1, marker.nextUnmarkedIndex());
      assertTrue(marker.b);
      assertEquals(-1, marker.nextUnmarkedIndex());
      assertFalse(marker.b);

      vm.select(new Entry("c1", "Chat"));
      ChatEvent mine = new ChatEvent("c1", "hi");
      handler(vm, 5).l(mine, null);
      handler(vm, 5).l(new ChatEvent("c2", "other"), null);
      assertEquals(List.of(mine), vm.messages.getValue());
   }

   private static Item item(String id, ItemStatus status) {
      return new Item(id, id, status);
   }

   @Test
   public void snapshotReloadRules() {
      Source source = new Source("feed");
      List<Item> results = new ArrayList<>();
      ItemStore store = new ItemStore(source, true, results::add);
      Item a = item("a", ItemStatus.READY);
      Item b = item("b", ItemStatus.READY);

      // New ids rebuild, keeping the selected item.
      source.emit(List.of(a, b), a);
      assertEquals(List.of(a, b), ((Snapshot) store.snapshots.getValue()).items);
      assertEquals(ItemStatus.READY, store.statusFlow.getValue());
      assertEquals(List.of(a), results);
      assertEquals(1, store.changes.getValue());

      // A removal alone with the selected item settled: no reload, but the ids move on.
      source.emit(List.of(a), a);
      assertEquals(1, store.version.get());
      assertEquals(List.of("a"), new ArrayList<>(store.knownIds));

      // A removal with the selected item not settled reloads with the selection kept.
      source.emit(List.of(a, b), a);
      Item pendingA = item("a", ItemStatus.PENDING);
      source.emit(List.of(pendingA), a);
      assertEquals(3, store.version.get());
      assertEquals(pendingA, results.get(2));

      // Added and removed together: rebuild only; the selected item gone, the first is shown.
      Item c = item("c", ItemStatus.READY);
      source.emit(List.of(c, item("d", ItemStatus.REMOVED)), a);
      assertEquals(4, store.version.get());
      assertEquals(c, results.get(3));
      assertEquals(ItemStatus.UNKNOWN, store.statusFlow.getValue());
      assertEquals(List.of("c"), new ArrayList<>(store.knownIds));

      // Not tracking: ids stay unknown and nothing reloads.
      Source other = new Source("other");
      ItemStore untracked = new ItemStore(other, false, results::add);
      other.emit(List.of(a), a);
      assertTrue(untracked.knownIds.isEmpty());
      assertEquals(0, untracked.version.get());
      assertEquals(4, results.size());

      // A failing listener does not stop the change notice.
      Source third = new Source("third");
      ItemStore failing = new ItemStore(third, true, item -> {
         throw new IllegalStateException("listener");
      });
      third.emit(List.of(a), a);
      assertEquals(1, failing.changes.getValue());
   }
}
