package chat;

import app.messages.sync.ChatViewModel;
import app.social.emoji.MuteTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The member menu's mute entry: mutes an unmuted member, unmutes a muted one, and shows the new state. */
public final class MuteActionLambda implements Function0 {
    public final MuteTarget target;
    public final ChatViewModel viewModel;
    public final String groupName;
    public final T.Y_2 mutedState;

    public MuteActionLambda(MuteTarget target, ChatViewModel viewModel, String groupName, T.Y_2 mutedState) {
        this.target = target;
        this.viewModel = viewModel;
        this.groupName = groupName;
        this.mutedState = mutedState;
    }

    @Override
    public Object invoke() {
        boolean mute = !target.muted;
        viewModel.muteMember(groupName, target.member.id, mute);
        mutedState.setValue(mute);
        return Unit.INSTANCE;
    }
}
