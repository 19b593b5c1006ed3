package app.messages.sync;

/** Stand-in for the app's outgoing queue. */
public final class SendQueue {
    private SendQueue() {
    }

    /** Whether this entry is still the one waiting under the nonce. */
    public static boolean isPending(ChatViewModel viewModel, String nonce, PendingSend pending) {
        return viewModel.pendingSends.get(nonce) == pending;
    }
}
