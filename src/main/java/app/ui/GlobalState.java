/*
 * Holds one process-wide AtomicReference, starting at D0_2.l, for atomic reads and updates.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {
    public static final AtomicReference state = new AtomicReference<>(D0_2.l);
}
