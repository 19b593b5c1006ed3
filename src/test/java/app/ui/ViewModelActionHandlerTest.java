/*
 * Exercises `ViewModelActionHandler` and two data helpers: focus moves, invite links, friend
 * requests, chat-event filtering, a serial-descriptor element marker, and the reload rules of
 * `ItemStore`. The snapshot test feeds one `Source` a series of emissions and tracks the store's
 * version, status, known ids and callback results after each. Every step builds on the state left
 * by the one before it. It ends with a second source shared by an untracked store and a store
 * whose callback throws.
 */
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

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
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
   /**
    * Builds an arity-2 handler for a target and index; the other constructor arguments are
    * placeholders.
    */
   private static ViewModelActionHandler handler(Object target, int index) {
      return new ViewModelActionHandler(2, target, Object.class, "", "", 0, index);
   }

   @Test
   public void focusInviteRequestMarkerAndChatEvent() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      y_2 owner = new y_2(activity);
      activity.setContentView(owner);
      // Index 0 is given a direction and a 1-by-1 rectangle and is expected to move focus into the
      // owner.
      assertEquals(true, handler(owner, 0).invoke(new k0.b_2(6), new l0.d_2(0, 0, 1, 1)));
      assertTrue(owner.isFocused());

      AppViewModel vm = new AppViewModel("me");
      List<Object> invites = new ArrayList<>();
      // The single-argument constructor builds an invite link for the group, carries the view
      // model's own user id `me`, and passes it to the callback.
      new ViewModelActionHandler(vm).invoke("g1", (Function1) invites::add);
      assertEquals(List.of("group-invite:g1?from=me"), invites);
      handler(vm, 2).invoke("u2", "hello");
      assertEquals(List.of(new Pair("u2", "hello")), vm.sentRequests.getValue());

      KSerializer<String> text = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
      SerialDescriptor nullable = BuiltinSerializersKt.getNullable(text).getDescriptor();
      // Three elements: an optional nullable one, a required nullable one and a required
      // non-nullable one.
      J6.o_2 marker = new J6.o_2(SerialDescriptorsKt.buildClassSerialDescriptor("Card", new SerialDescriptor[0], builder -> {
         builder.element("optional", nullable, List.of(), true);
         builder.element("nullable", nullable, List.of(), false);
         builder.element("required", text.getDescriptor(), List.of(), false);
         return kotlin.Unit.INSTANCE;
      }));
      // The first call yields 1, the required nullable element, and sets `b`; the next yields -1
      // and clears `b`.
      assertEquals(1, marker.a.nextUnmarkedIndex());
      assertTrue(marker.b);
      assertEquals(-1, marker.a.nextUnmarkedIndex());
      assertFalse(marker.b);

      vm.select(new Entry("c1"));
      ChatEvent mine = new ChatEvent("c1");
      handler(vm, 5).invoke(mine, null);
      // Only events for the selected conversation `c1` reach the message list; the `c2` event is
      // dropped.
      handler(vm, 5).invoke(new ChatEvent("c2"), null);
      assertEquals(List.of(mine), vm.messages.getValue());
   }

   private static Item item(String id, ItemStatus status) {
      return new Item(id, id, status);
   }

   @Test
   public void snapshotReloadRules() {
      Source source = new Source();
      List<Item> results = new ArrayList<>();
      // Tracking is on, and each result the store pushes is appended to `results`.
      ItemStore store = new ItemStore(source, true, results::add);
      Item a = item("a", ItemStatus.READY);
      Item b = item("b", ItemStatus.READY);

      // The first emission sets the snapshot, status READY, one pushed result (the selected item)
      // and a change count of 1.
      source.emit(List.of(a, b), a);
      assertEquals(List.of(a, b), ((Snapshot) store.snapshots.getValue()).items);
      assertEquals(ItemStatus.READY, store.statusFlow.getValue());
      assertEquals(List.of(a), results);
      assertEquals(1, store.changes.getValue());

      source.emit(List.of(a), a); // removal only, selected settled: no reload
      // The version stays 1 and `b` leaves the known ids.
      assertEquals(1, store.version.get());
      assertEquals(List.of("a"), new ArrayList<>(store.knownIds));

      // Re-adding `b` bumps the version to 2; the next emission bumps it to 3.
      source.emit(List.of(a, b), a);
      Item pendingA = item("a", ItemStatus.PENDING);
      // `a` is now PENDING and pushed again as the third result.
      source.emit(List.of(pendingA), a); // removal, selected not settled: reload
      assertEquals(3, store.version.get());
      assertEquals(pendingA, results.get(2));

      Item c = item("c", ItemStatus.READY);
      // `c` is new and `d` is REMOVED, so the store rebuilds to version 4. Only `c` is kept, and
      // the status becomes UNKNOWN.
      source.emit(List.of(c, item("d", ItemStatus.REMOVED)), a); // added and removed: rebuild
      assertEquals(4, store.version.get());
      assertEquals(c, results.get(3));
      assertEquals(ItemStatus.UNKNOWN, store.statusFlow.getValue());
      assertEquals(List.of("c"), new ArrayList<>(store.knownIds));

      Source other = new Source();
      // Both stores listen to the same second source.
      ItemStore untracked = new ItemStore(other, false, results::add);
      ItemStore failing = new ItemStore(other, true, item -> {
         throw new IllegalStateException();
      });
      other.emit(List.of(a), a);
      // The untracked store records no ids, keeps version 0 and pushes nothing, so `results` stays
      // at four.
      assertTrue(untracked.knownIds.isEmpty());
      assertEquals(0, untracked.version.get());
      assertEquals(4, results.size());
      // The throwing callback does not stop the emission or the change count.
      assertEquals(1, failing.changes.getValue());
   }
}
