package app.messages.sync;

/** Stand-in for the app's friend-request tasks; records the request it answered. */
public final class FriendTask extends a6.i_2 implements h6.e_2 {
    private final ChatViewModel viewModel;
    private final String friendId;
    private final int kind;

    public FriendTask(ChatViewModel viewModel, String friendId, Y5.c_2 completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.friendId = friendId;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope, Object completion) {
        return ((FriendTask) u((Y5.c_2) completion, scope)).w(T5.A_2.a);
    }

    @Override
    public Y5.c_2 u(Y5.c_2 completion, Object value) {
        return new FriendTask(viewModel, friendId, completion, kind);
    }

    @Override
    public Object w(Object result) {
        viewModel.done.add("reject " + friendId);
        return T5.A_2.a;
    }
}
