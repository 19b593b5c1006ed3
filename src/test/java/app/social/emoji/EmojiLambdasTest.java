/*
 * Checks, through JUnit assertions, what the small emoji-screen function objects return for fixed
 * inputs. A shared `run` helper builds a `MultiLambda` for a kind number and applies it to one
 * value, so most asserts pair a kind with an input and its expected output. The member-menu test
 * builds one conversation, one view model and two shared states, then changes the current user
 * partway through. Later calls therefore see the earlier state changes. The last test drives two
 * coroutine objects directly, passing null where a continuation would go.
 */
package app.social.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.messages.sync.ChatViewModel;
import app.model.Message;
import app.model.MessageKind;

import backgrounds.BackgroundStore;

import java.time.Instant;
import java.util.List;

import kotlin.jvm.functions.Function0;

import model.Conversation;
import model.Member;

import org.junit.Test;

public class EmojiLambdasTest {
    /**
     * Builds a fresh `MultiLambda` for each call, so no state carries over between kinds except
     * through the value passed in.
     */
    private static Object run(int kind, Object value) {
        return new MultiLambda(kind).invoke(value);
    }

    @Test
    public void multiLambdaKinds() {
        Message message = new Message("m-123456", MessageKind.IMAGE, 1_234_567L, "img-abcdef", null, " ", null);
        // Each part of the expected string matches an input: `IMAGE` is the kind, `34567` is the
        // tail of the timestamp 1_234_567, `cdef` is the tail of the image id, and `3456` appears
        // inside the message id `m-123456`.
        assertEquals("IMAGE@34567#cdef/3456", run(8, message));
        assertEquals("recent-x", run(2, "x"));
        // `AB-CD` comes back lower-cased with the hyphen gone.
        assertEquals("abcd", run(6, "AB-CD"));
        assertEquals("50%", run(14, 50));
        // With the same input 7, kind 15 gives 3 and kind 16 gives -3: the same magnitude with
        // opposite signs.
        assertEquals(List.of(3, -3), List.of(run(15, 7), run(16, 7)));
        L0.j_2 semantics = new L0.j_2();
        // Kind 25 returns nothing useful here; its effect is checked through the properties map of
        // the object passed in.
        run(25, semantics);
        assertEquals("评论", semantics.properties.get("contentDescription"));
        // Kind 1 is expected to wrap the packed value taken from the static field `b` of the
        // argument's class, widened to long.
        assertEquals((long) y.u_2.b, ((y.b_2) run(1, new y.u_2())).packedValue);
    }

    @Test
    public void checkMarkScalesWithCanvas() {
        // The canvas is 100 by 100, so the asserted point coordinates can be read directly as
        // fractions of its size.
        o0.d_2 canvas = new o0.d_2(l0.f_2.a(100, 100), 1);
        run(10, canvas);
        // The check-mark path is the second recorded draw operation; its points are read as x/y
        // pairs.
        List<float[]> points = ((m0.k_2) canvas.drawn.get(1)).points;
        // The expected pairs are (28,52), (44,68) and (73,36), a short down stroke followed by a
        // long up stroke.
        assertEquals(List.of(28f, 52f, 44f, 68f, 73f, 36f), List.of(points.get(0)[0], points.get(0)[1], points.get(1)[0], points.get(1)[1], points.get(2)[0], points.get(2)[1]));
    }

    @Test
    public void memberMenuOffersMuteOrUnmuteAndReply() {
        Member owner = new Member("u1", Member.Role.OWNER, null);
        // This member's mute runs ten minutes past the test's current time, so it counts as muted
        // during the test.
        Member muted = new Member("u2", Member.Role.MEMBER, Instant.now().plusSeconds(600));
        Member admin = new Member("u3", Member.Role.ADMIN, null);
        Conversation chat = new Conversation(List.of(owner, muted, admin));
        ChatViewModel viewModel = new ChatViewModel();
        // `self` starts as the owner's id `u1`; `mutedState` starts empty and is later written by
        // the unmute click.
        T.g0_2 self = T.d_2.U("u1", T.S_2.p), mutedState = T.d_2.U(null, T.S_2.p);
        MuteToggleLambda menu = new MuteToggleLambda(true, chat, self, viewModel, "g1", mutedState);
        // For a currently muted member the menu entry is an unmute action, and for the unmuted
        // admin it is a mute action.
        MenuAction unmute = (MenuAction) menu.invoke("u2");
        assertEquals("解除禁言", unmute.label);
        assertEquals("禁言", ((MenuAction) menu.invoke("u3")).label);
        // `me` is not in the conversation, and `u1` is the current user, so neither gets an entry.
        assertNull(menu.invoke("me"));
        assertNull(menu.invoke("u1"));
        // With the first constructor flag false, no entry is offered even for the muted member.
        assertNull(new MuteToggleLambda(false, chat, self, viewModel, "g1", mutedState).invoke("u2"));
        // Once the current user becomes the admin `u3`, the owner `u1` gets no entry.
        self.setValue("u3");
        assertNull(menu.invoke("u1"));
        // The unmute action was captured before `self` changed and still targets `u2` in `g1`.
        unmute.onClick.invoke();
        assertEquals(List.of("unmute u2 in g1"), viewModel.done);
        // The click also writes false into the state passed as the last constructor argument.
        assertEquals(false, mutedState.getValue());

        // The state left by the unmute click is reused as the reply target, so the next assert
        // proves the reply action overwrote it.
        T.g0_2 replyTo = mutedState;
        Message message = new Message("m1", MessageKind.TEXT, 1, null, null, null, null);
        ((Function0) new ShowReplyLambda(true, true, replyTo).invoke(message)).invoke();
        assertSame(message, replyTo.getValue());
        // With the second flag false no reply action is built at all.
        assertNull(new ShowReplyLambda(true, false, replyTo).invoke(message));
    }

    @Test
    public void nearEndAndBackgroundSave() {
        // With a list size of 10, index 3 is not near the end and index 8 is; with size 2, index 0
        // is not.
        NearEndCheckCoroutine nearEnd = new NearEndCheckCoroutine(10, null);
        assertEquals(false, nearEnd.invoke(3, null));
        assertEquals(true, nearEnd.invoke(8, null));
        assertEquals(false, new NearEndCheckCoroutine(2, null).invoke(0, null));

        // Two saves run in order: first `b` with the flag false, then `a` with the flag true. The
        // store still holds `b`'s path afterwards, so the flagged save does not replace it.
        new BackgroundSaveCoroutine("/bg/b.jpg", false, null).invoke(null, null);
        new BackgroundSaveCoroutine("/bg/a.jpg", true, null).invoke(null, null);
        assertEquals("/bg/b.jpg", ((kotlinx.serialization.json.JsonPrimitive) BackgroundStore.state.getValue()).getContent());
    }
}
