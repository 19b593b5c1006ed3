package app.messages.sync;

/** Stand-in for the app's friend-request task that rejects the request (see app.tasks.ViewModelTask). */
public final class FriendTask extends app.tasks.ViewModelTask {
    public FriendTask(ChatViewModel viewModel, String friendId, Y5.c_2 completion, int kind) {
        super(viewModel, friendId, completion, "reject ");
    }
}
