package app.tasks;

import app.messages.sync.ChatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the app's view-model tasks: answers a friend request (accepts it; FriendTask
 * rejects it) and records the answer in the view model.
 */
public class ViewModelTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public Object invoke(Object scope, Object completion) {
        return ((ViewModelTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ViewModelTask(viewModel, friendId, completion, answer);
    }

    @Override
    public Object invokeSuspend(Object result) {
        viewModel.done.add(answer + friendId);
        return Unit.INSTANCE;
    }
}
