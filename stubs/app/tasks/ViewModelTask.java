package app.tasks;

import app.messages.sync.ChatViewModel;

/** Stand-in for the app's view-model tasks; records the friend request it accepted. */
public final class ViewModelTask extends a6.i_2 implements h6.e_2 {
    private final ChatViewModel viewModel;
    private final String friendId;
    private final int kind;

    public ViewModelTask(ChatViewModel viewModel, String friendId, Y5.c_2 completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.friendId = friendId;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope, Object completion) {
        return ((ViewModelTask) u((Y5.c_2) completion, scope)).w(T5.A_2.a);
    }

    @Override
    public Y5.c_2 u(Y5.c_2 completion, Object value) {
        return new ViewModelTask(viewModel, friendId, completion, kind);
    }

    @Override
    public Object w(Object result) {
        viewModel.done.add("accept " + friendId);
        return T5.A_2.a;
    }
}
