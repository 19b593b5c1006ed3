/*
 * Checks that BooleanGate, for each kind from 0 to 2, returns true only while both the source
 * lambda and the flag are true, and that it reads the source again on every call.
 */
package app.messages.sync;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class BooleanGateTest {
    @Test
    public void holdsOnlyWhileSourceAndFlagHoldReadOnEveryCall() {
        for (int kind = 0; kind < 3; kind++) {
            int[] sourceCalls = {0};
            boolean[] source = {false};
            AtomicBoolean flag = new AtomicBoolean(false);
            BooleanGate gate = new BooleanGate(() -> {
                sourceCalls[0]++;
                return source[0];
            }, flag, kind);
            assertEquals(false, gate.invoke());
            // The source is read even while the flag is false.
            assertEquals(1, sourceCalls[0]);
            flag.set(true);
            assertEquals(false, gate.invoke());
            source[0] = true;
            assertEquals(true, gate.invoke());
            flag.set(false);
            assertEquals(false, gate.invoke());
            // Four calls give four reads, so no result is cached between calls.
            assertEquals(4, sourceCalls[0]);
        }
    }
}
