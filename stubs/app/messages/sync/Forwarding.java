package app.messages.sync;

import app.model.Message;
import kotlin.jvm.functions.Function1;

/** Stand-in for the app's forwarding: records the forward and reports the outcome to the callback. */
public final class Forwarding {
    private Forwarding() {
    }

    public static void forward(ChatViewModel viewModel, Message message, ForwardTarget target, String note, Function1 callback) {
        viewModel.done.add("forward " + message.id + " to " + target.id + ": " + note);
        if (callback != null) {
            callback.invoke(null);
        }
    }
}
