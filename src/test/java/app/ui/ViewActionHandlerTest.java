/*
 * Drives every index of `ViewActionHandler` against a view or an `AppViewModel` and checks each
 * index's visible effect. The first part builds a real activity with a focusable plain view next
 * to an owner view, so focus has somewhere to move when the owner clears it. The second part walks
 * the view model through selection, back stack, reload, dialog-dismiss, menu and session actions.
 * Several asserts depend on the state left by earlier calls.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import data.ChatEvent;
import data.Entry;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import viewmodel.AppViewModel;

@RunWith(RobolectricTestRunner.class)
public class ViewActionHandlerTest {
   /**
    * Wraps one call of an index on a target and returns whatever that index produces.
    */
   private static Object run(int index, Object target) {
      return new ViewActionHandler(index, target).invoke();
   }

   @Test
   public void everyIndexRunsItsActionOnItsTarget() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      View plain = new View(activity);
      assertNull(run(0, plain));
      // Index 0 returns null and marks the view as important for content capture.
      assertEquals(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, plain.getImportantForContentCapture());
      // A focusable sibling gives focus somewhere to go when the owner clears its own.
      plain.setFocusable(true);
      android.widget.LinearLayout screen = new android.widget.LinearLayout(activity);
      screen.addView(plain);
      y_2 owner = new y_2(activity);
      screen.addView(owner, 50, 50);
      activity.setContentView(screen);
      // Draining the main looper finishes attachment and layout before focus is requested.
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      assertTrue(owner.requestFocus());
      // While focused, index 2 returns a rectangle whose `c` value is 50, the size the owner was
      // added at.
      assertEquals(50f, ((l0.d_2) run(2, owner)).c, 0f);
      run(1, owner);
      assertFalse(owner.hasFocus());
      // After index 1 cleared focus, index 2 returns null.
      assertNull(run(2, owner));

      AppViewModel vm = new AppViewModel("me");
      // A fixed clock makes index 10's returned timestamp predictable.
      vm.messageClock = () -> 42L;
      assertEquals(42L, run(10, vm));
      Entry entry = new Entry("c1");
      // With nothing selected, index 11 leaves the back stack empty.
      run(11, vm);
      assertEquals(List.of(), vm.backStack.getValue());
      vm.select(entry);
      run(12, vm);
      run(16, vm);
      run(11, vm);
      // After selecting an entry and running 12, 16 and 11, the back stack holds that entry once.
      assertEquals(List.of(entry), vm.backStack.getValue());
      run(21, vm);
      assertNull(vm.selectedEntry.getValue());
      // These four calls, then 5 and 6, leave six entries in order. Index 5 runs after `error` is
      // set to `chats`, and the third entry is also `chats`.
      for (int i : new int[] {3, 4, 8, 9}) {
         run(i, vm);
      }
      vm.error.setValue("chats");
      run(5, vm);
      run(6, vm);
      assertEquals(List.of("groups", "all", "chats", "contacts", "chats", "all"), vm.reloads.getValue());
      ChatEvent older = new ChatEvent("c1");
      vm.olderMessages.add(older);
      run(13, vm);
      assertEquals(List.of(older), vm.messages.getValue());

      // `shown` and `dismissedBy` are parallel arrays: row `d` lists the indices expected to clear
      // `shown[d]`.
      MutableStateFlow[] shown = {vm.groupDialog, vm.groupSheet, vm.profileDialog, vm.settingsDialog, vm.contactDialog, vm.pendingDialog, vm.pendingSheet};
      int[][] dismissedBy = {{14, 15, 20}, {22, 27}, {7, 18}, {19}, {23, 28}, {26}, {29, 30}};
      for (int d = 0; d < shown.length; d++) {
         for (int i : dismissedBy[d]) {
            for (MutableStateFlow state : shown) {
               // Every dialog state is set to a marker before each call, so the check proves that
               // exactly one state was cleared and the others were untouched.
               state.setValue("x");
            }
            run(i, vm);
            for (int k = 0; k < shown.length; k++) {
               assertEquals(k == d ? null : "x", shown[k].getValue());
            }
         }
      }
      vm.menuVisible.setValue(true);
      run(25, vm);
      assertEquals(false, vm.menuVisible.getValue());
      vm.sessionVisible.setValue(true);
      session.Session call = new session.Session();
      vm.activeSession.setValue(call);
      // Index 24 both stops the running session and hides the session view.
      run(24, vm);
      assertFalse(call.isRunning());
      assertEquals(false, vm.sessionVisible.getValue());
   }
}
