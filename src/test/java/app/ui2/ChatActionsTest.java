/*
 * Checks the chat action objects against a `ChatViewModel` whose `done` list records each
 * performed action as a string. Friend actions are run by action number, first while disconnected
 * and then again once connected. Forwarding is checked with an empty note and with a non-empty
 * note. Resending is tried with and without a pending entry, while an entry is already resending,
 * and while disconnected. Toasts are read through Robolectric's toast shadow after
 * `Toasts.context` is set.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.feedback.Toasts;
import app.messages.sync.ChatViewModel;
import app.messages.sync.ForwardTarget;
import app.messages.sync.PendingSend;
import app.model.Friend;
import app.model.Message;
import app.model.MessageKind;
import app.selection.MessageSelection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {
    @Test
    public void friendActions() {
        ChatViewModel viewModel = new ChatViewModel();
        viewModel.selfUserId.setValue("me");
        Friend friend = new Friend("f1", "me", "U-AB", " ", "a.png", "r");
        for (int action = 0; action <= 4; action++) {
            // Actions 0 to 4 run while disconnected; only four entries appear, and the peer stays
            // unmarked, so action 4 does nothing yet.
            new FriendActions(viewModel, friend, action).invoke();
        }
        // Action 3 passes the friend's `U-AB` id for both arguments.
        assertEquals(List.of("accept f1", "reject f1", "open friend f1", "open chat U-AB U-AB"), viewModel.done);
        assertNull(viewModel.peerMarker.marked);
        viewModel.connected.setValue(true);
        new FriendActions(viewModel, friend, 4).invoke();
        // Connected, action 4 records a call to `uab`, the id lower-cased without its hyphen, and
        // marks that peer.
        assertEquals("call uab", viewModel.done.get(4));
        assertEquals("uab", viewModel.peerMarker.marked.getFirst());
    }

    @Test
    public void forwardsWithNoteAndSelects() {
        // Gives the toast helper a context so toasts can be shown.
        Toasts.context = RuntimeEnvironment.getApplication();
        ChatViewModel viewModel = new ChatViewModel();
        T.g0_2 state = T.d_2.U("dialog", T.S_2.p);
        Message text = new Message("m2", MessageKind.TEXT, 1, null, null, null, null);
        new MessageSender(text, viewModel, state).invoke(new ForwardTarget("u3"), "");
        // Forwarding the text message with an empty note records the action but shows no sending
        // toast.
        assertTrue(!ShadowToast.showedToast("正在发送…"));
        Message image = new Message("m1", MessageKind.IMAGE, 1, "i1", null, null, null);
        new MessageSender(image, viewModel, state).invoke(new ForwardTarget("g2"), "look");
        // Forwarding the image with a note shows the toast and clears the dialog state.
        assertNull(state.getValue());
        assertEquals(List.of("forward m2 to u3: ", "forward m1 to g2: look"), viewModel.done);
        assertTrue(ShadowToast.showedToast("正在发送…"));

        MessageSelection selection = new MessageSelection();
        // Index 0 writes the message straight into the selection state.
        new StateSetter(selection, 0).invoke(text);
        assertSame(text, selection.selected.getValue());
    }

    @Test
    public void resendsPendingMessageOnceAndRestoresOnFailure() {
        ChatViewModel viewModel = new ChatViewModel();
        viewModel.connected.setValue(true);
        T.g0_2 sendState = T.d_2.U(null, T.S_2.p);
        List<Object> restored = new ArrayList<>();
        Function1 restore = nonce -> restored.add(nonce);
        // Resends the pending message with nonce `n1` as TEXT, using index 3.
        MessageSender resend = new MessageSender(viewModel, new Pair("n1", MessageKind.TEXT), sendState, 3);
        viewModel.pendingSends.put("n1", new PendingSend());
        resend.invoke("hi", restore);
        // The second call records nothing more, so the resend happens once.
        resend.invoke("hi", restore);
        assertEquals(List.of("send TEXT n1: hi"), viewModel.done);
        assertNull(sendState.getValue());

        PendingSend pending = new PendingSend();
        viewModel.pendingSends.put("n1", pending);
        // While the entry is already resending, another call records nothing.
        pending.resending = true;
        resend.invoke("hi", restore);
        assertEquals(1, viewModel.done.size());
        pending.resending = false;
        viewModel.connected.setValue(false);
        // Disconnected, the call hands the nonce back to the restore callback and still clears the
        // send state.
        resend.invoke("hi", restore);
        assertEquals(List.of("n1"), restored);
        assertNull(sendState.getValue());
    }
}
