/*
 * Checks that LaunchCallback, whose branch is chosen by its last constructor argument, starts a
 * coroutine whose recorded body holds exactly the objects it was built and invoked with. Kind 0
 * launches on the IO dispatcher. Kinds 1 to 3 use the supplied unconfined scope. A kind given
 * arguments of the wrong types is rejected with a ClassCastException only when it is invoked, not
 * when it is built.
 */
package app.messages.sync;

import static org.junit.Assert.*;

import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class LaunchCallbackTest {
    /**
     * The unconfined dispatcher runs a launched body on the calling thread up to its first
     * suspension, so bodies for kinds 1 to 3 are already recorded when invoke returns.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final Pair target = new Pair("conversation", "group");

    @Test
    public void eachKindLaunchesItsCoroutineWithTheGivenArguments() throws Exception {
        G.t_2 coordinator = new G.t_2(12, null);
        Y3.r_2 clock = new Y3.r_2(null);
        L4.q2_2 repository = new L4.q2_2(null, null);
        a4.c_2 holder = new a4.c_2();
        M4.Z1_2 origin = new M4.Z1_2();
        M4.l2 state = new M4.l2();
        // RecordedLaunch.ran is static and shared, so it is emptied first; otherwise a body left
        // over from an earlier launch could be polled here.
        RecordedLaunch.ran.clear();
        new LaunchCallback(coordinator, clock, repository, holder, 0).invoke(origin, state);
        // Kind 0 runs on the IO dispatcher rather than this thread, so the test polls every 10 ms
        // for up to 5 seconds before reading the body.
        long deadline = System.currentTimeMillis() + 5000;
        while (RecordedLaunch.ran.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        z1_2 body = (z1_2) RecordedLaunch.ran.poll();
        assertSame(state, body.state);
        assertSame(origin, body.origin);
        assertSame(coordinator, body.coordinator);
        assertSame(clock, body.clock);
        assertSame(repository, body.repository);
        assertSame(holder, body.holder);
        assertSame(body.job, body.parent);
        assertSame(Dispatchers.getIO(), body.context.get(ContinuationInterceptor.Key));

        I4.K0_2 conversations = new I4.K0_2();
        // Kind 1 keeps the conversations object and the second invoke argument; the first argument
        // is not checked here.
        new LaunchCallback(scope, conversations, target, null, 1).invoke("reason", "detail");
        d5.v_2 listBody = (d5.v_2) RecordedLaunch.ran.poll();
        assertSame(conversations, listBody.conversations);
        assertEquals("detail", listBody.detail);

        I4.c0_2 conversation = new I4.c0_2(null, null, null, null, null, null, null);
        // Kind 2 is invoked with a null second argument and keeps the target pair and the first
        // argument, "reason".
        new LaunchCallback(scope, conversation, target, null, 2).invoke("reason", null);
        d5.y1_2 oneBody = (d5.y1_2) RecordedLaunch.ran.poll();
        assertSame(conversation, oneBody.conversation);
        assertSame(target, oneBody.target);
        assertEquals("reason", oneBody.reason);

        I4.E_2 group = new I4.E_2();
        // Kind 3 pairs each constructor string with one boolean argument in order: "first" with
        // true and "second" with false.
        new LaunchCallback(scope, group, "first", "second", 3).invoke(true, false);
        g5.Z_2 groupBody = (g5.Z_2) RecordedLaunch.ran.poll();
        assertSame(group, groupBody.group);
        assertEquals("first", groupBody.first);
        assertTrue(groupBody.firstFlag);
        assertEquals("second", groupBody.second);
        assertFalse(groupBody.secondFlag);
    }

    @Test
    public void aKindThatDoesNotMatchItsArgumentsFailsOnlyWhenCalled() {
        // Building kind 2 with the argument shape used for kind 1 does not fail; the
        // ClassCastException appears only when invoke takes the kind 2 path.
        LaunchCallback wrong = new LaunchCallback(scope, new I4.K0_2(), target, null, 2);
        assertThrows(ClassCastException.class, () -> wrong.invoke("reason", "detail"));
    }
}
