/*
 * Single-argument function that stores the received message as the current value of a selection's
 * selected state. Both branches of the action switch do the same thing, so the action code does
 * not change the behaviour.
 */
package app.ui2;

import app.model.Message;
import app.selection.MessageSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Function1 {
    public final int action;
    public final MessageSelection state;

    public StateSetter(MessageSelection selection, int action) {
        this.action = action;
        this.state = selection;
    }

    @Override
    public final Object invoke(Object p1) {
        int action = this.action;
        MessageSelection selection = this.state;
        Message message = (Message) p1;
        switch (action) {
            case 0:
                // A null message fails here before the selection changes, so the previous
                // selection is kept.
                Intrinsics.checkNotNullParameter(message, "it");
                selection.selected.setValue(message);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(message, "it");
                selection.selected.setValue(message);
                return Unit.INSTANCE;
        }
    }
}
