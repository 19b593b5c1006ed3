package app.messages.sync;

import kotlin.coroutines.Continuation;

/** Stand-in for the app's friend-request task that rejects the request (see app.tasks.ViewModelTask). */
public final class FriendTask extends app.tasks.ViewModelTask {
    public FriendTask(ChatViewModel viewModel, String friendId, Continuation completion, int kind) {
        super(viewModel, friendId, completion, "reject ");
    }
}
