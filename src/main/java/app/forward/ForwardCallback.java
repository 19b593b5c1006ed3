package app.forward;

import app.errors.Errors;
import app.feedback.Toasts;
import app.messages.sync.ChatViewModel;

/** Reports a forward's outcome (null on success, else the error), then runs onDone if given. */
public final class ForwardCallback implements h6.c_2 {
    public final ChatViewModel viewModel;
    public final h6.a_2 onDone;

    public ForwardCallback(ChatViewModel viewModel, h6.a_2 onDone) {
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public Object c(Object error) {
        Toasts.show(error == null ? "\u5df2\u8f6c\u53d1" : Errors.describe((Throwable) error), false);
        if (error == null && onDone != null) {
            onDone.d();
        }
        return T5.A_2.a;
    }
}
