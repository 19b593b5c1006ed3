package app.forward;

import app.errors.Errors;
import app.feedback.Toasts;
import app.messages.sync.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Reports a forward's outcome (null on success, else the error) in a toast. */
public final class ForwardCallback implements Function1 {
    public ForwardCallback(ChatViewModel viewModel, Function0 onDone) {
    }

    @Override
    public Object invoke(Object error) {
        Toasts.show(error == null ? "\u5df2\u8f6c\u53d1" : Errors.describe((Throwable) error), false);
        return Unit.INSTANCE;
    }
}
