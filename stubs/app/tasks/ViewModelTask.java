package app.tasks;

import app.messages.sync.ChatViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for the app's view-model tasks: answers a friend request (accepts it; FriendTask
 * rejects it) and records the answer in the view model.
 */
public class ViewModelTask extends SuspendLambda implements h6.e_2 {
    private final ChatViewModel viewModel;
    private final String friendId;
    private final String answer;

    public ViewModelTask(ChatViewModel viewModel, String friendId, Continuation completion, int kind) {
        this(viewModel, friendId, completion, "accept ");
    }

    protected ViewModelTask(ChatViewModel viewModel, String friendId, Continuation completion, String answer) {
        super(2, completion);
        this.viewModel = viewModel;
        this.friendId = friendId;
        this.answer = answer;
    }

    @Override
    public Object l(Object scope, Object completion) {
        return ((ViewModelTask) create(scope, (Continuation) completion)).invokeSuspend(T5.A_2.a);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ViewModelTask(viewModel, friendId, completion, answer);
    }

    @Override
    public Object invokeSuspend(Object result) {
        viewModel.done.add(answer + friendId);
        return T5.A_2.a;
    }
}
