package app.ui2;

import app.model.Message;
import app.selection.MessageSelection;

/**
 * Both action values behave the same: the received message becomes the selected value and replaces
 * any earlier one.
 */
public final class StateSetter implements h6.c_2 {
    public final int action;
    public final MessageSelection state;

    public StateSetter(MessageSelection selection, int action) {
        this.action = action;
        this.state = selection;
    }

    @Override
    public final Object c(Object p1) {
        int action = this.action;
        MessageSelection selection = this.state;
        Message message = (Message) p1;
        switch (action) {
            case 0:
                i6.k_2.e(message, "it");
                selection.selected.setValue(message);
                return T5.A_2.a;
            default:
                i6.k_2.e(message, "it");
                selection.selected.setValue(message);
                return T5.A_2.a;
        }
    }
}
