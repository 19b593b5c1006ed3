package app.forward;

import app.errors.Errors;
import app.feedback.Toasts;
import app.messages.sync.ChatViewModel;
import kotlin.Unit;

/** Reports a forward's outcome (null on success, else the error) in a toast. */
public final class ForwardCallback implements h6.c_2 {
    public ForwardCallback(ChatViewModel viewModel, h6.a_2 onDone) {
    }

    @Override
    public Object c(Object error) {
        Toasts.show(error == null ? "\u5df2\u8f6c\u53d1" : Errors.describe((Throwable) error), false);
        return Unit.INSTANCE;
    }
}
