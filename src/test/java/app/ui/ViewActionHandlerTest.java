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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import viewmodel.AppViewModel;

@RunWith(RobolectricTestRunner.class)
public class ViewActionHandlerTest {
   private static Object run(int index, Object target) {
      return new ViewActionHandler(index, target).d();
   }

   @Test
   public void everyIndexRunsItsActionOnItsTarget() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      View plain = new View(activity);
      assertNull(run(0, plain));
      assertEquals(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, plain.getImportantForContentCapture());
      plain.setFocusable(true);
      android.widget.LinearLayout screen = new android.widget.LinearLayout(activity);
      screen.addView(plain);
      y_2 owner = new y_2(activity);
      screen.addView(owner, 50, 50);
      activity.setContentView(screen);
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      assertTrue(owner.requestFocus());
      assertEquals(50f, ((l0.d_2) run(2, owner)).c, 0f);
      run(1, owner);
      assertFalse(owner.hasFocus());
      assertNull(run(2, owner));

      AppViewModel vm = new AppViewModel("me");
      vm.messageClock = () -> 42L;
      assertEquals(42L, run(10, vm));
      Entry entry = new Entry("c1", "Chat");
      run(11, vm);
      assertEquals(List.of(), vm.backStack.getValue());
      vm.select(entry);
      run(12, vm);
      run(16, vm);
      run(11, vm);
      assertEquals(List.of(entry), vm.backStack.getValue());
      run(21, vm);
      assertNull(vm.selectedEntry.getValue());
      for (int i : new int[] {3, 4, 8, 9}) {
         run(i, vm);
      }
      vm.error.setValue("chats");
      run(5, vm);
      run(6, vm);
      assertEquals(List.of("groups", "all", "chats", "contacts", "chats", "all"), vm.reloads.getValue());
      ChatEvent older = new ChatEvent("c1", "hi");
      vm.olderMessages.add(older);
      run(13, vm);
      assertEquals(List.of(older), vm.messages.getValue());

      for (int i = 14; i <= 30; i++) {
         vm.groupDialog.setValue("x");
         vm.groupSheet.setValue("x");
         vm.profileDialog.setValue("x");
         vm.settingsDialog.setValue("x");
         vm.contactDialog.setValue("x");
         vm.pendingDialog.setValue("x");
         vm.pendingSheet.setValue("x");
         vm.menuVisible.setValue(true);
         vm.sessionVisible.setValue(true);
         run(i, vm);
         Object[] state = {vm.groupDialog.getValue(), vm.groupSheet.getValue(), vm.profileDialog.getValue(), vm.settingsDialog.getValue(), vm.contactDialog.getValue(), vm.pendingDialog.getValue(), vm.pendingSheet.getValue(), vm.menuVisible.getValue(), vm.sessionVisible.getValue()};
         int cleared = switch (i) {
            case 14, 15, 20 -> 0;
            case 22, 27 -> 1;
            case 18 -> 2;
            case 19 -> 3;
            case 23, 28 -> 4;
            case 26 -> 5;
            case 25 -> 7;
            case 24 -> 8;
            case 16, 17, 21 -> -1;
            default -> 6;
         };
         for (int k = 0; k < state.length; k++) {
            assertEquals("index " + i + " slot " + k, k == cleared ? (k >= 7 ? false : null) : (k >= 7 ? true : "x"), state[k]);
         }
      }
      session.Session call = new session.Session();
      vm.activeSession.setValue(call);
      run(24, vm);
      assertFalse(call.isRunning());
   }
}
