/*
 * Binds a friend and a chat view model into a no-argument action, so a tap can later run one of
 * several friend operations chosen by the stored action code. Codes 0 and 5 launch the same
 * view-model task, and codes 1 and 6 launch the same friend task. Code 2 and any code above 6 open
 * the friend, code 3 opens a chat with the friend, and code 4 marks the peer and starts a call.
 * Each launched task receives the view model and the friend's id.
 */
package app.ui2;

import app.calls.PeerMarker;
import app.messages.sync.ChatNavigation;
import app.messages.sync.ChatViewModel;
import app.messages.sync.FriendTask;
import app.model.ChatPeer;
import app.model.Friend;
import app.tasks.ViewModelTask;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FriendActions implements Function0 {
    public final int action;
    public final ChatViewModel client;
    public final Friend friend;

    public FriendActions(ChatViewModel viewModel, Friend friend, int action) {
        this.action = action;
        this.client = viewModel;
        this.friend = friend;
    }

    @Override
    public final Object invoke() {
        String friendId = this.friend.id;
        ChatViewModel viewModel = this.client;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "<this>");
                Intrinsics.checkNotNullParameter(friendId, "friendId");
                ChatViewModel.launch(viewModel, false, new ViewModelTask(viewModel, friendId, null, 13), 3);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "<this>");
                Intrinsics.checkNotNullParameter(friendId, "friendId");
                ChatViewModel.launch(viewModel, false, new FriendTask(viewModel, friendId, null, 2), 3);
                return Unit.INSTANCE;
            case 2:
                ChatNavigation.openFriend(viewModel, friendId);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(viewModel, "<this>");
                Friend rejected = this.friend;
                Intrinsics.checkNotNullParameter(rejected, "rejected");
                // The peer id depends on the signed-in user's id, so that id is read from the view
                // model's current value before the chat peer is built.
                String selfId = (String) viewModel.selfUserId.getValue();
                // Falls back to the peer id when the nickname is blank
                String title = StringsKt.isBlank(StringsKt.trim(rejected.nickname).toString()) ? rejected.peerId(selfId) : StringsKt.trim(rejected.nickname).toString();
                // The chat peer keeps the raw peer id while its title may differ: nickname "  Ann
                // " gives the title "Ann", and a nickname of only spaces gives the peer id as the
                // title.
                String peerId = rejected.peerId(selfId);
                ChatNavigation.openChat(viewModel, new ChatPeer(224, peerId, title, rejected.avatarUrl, rejected.remark, null), null, 6);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(viewModel, "<this>");
                Friend friend = this.friend;
                Intrinsics.checkNotNullParameter(friend, "friend");
                // When disconnected nothing happens: no mark is set and no call starts.
                if (viewModel.isConnected()) {
                    String peerUserId = friend.peerId((String) viewModel.selfUserId.getValue());
                    PeerMarker marker = viewModel.peerMarker;
                    marker.getClass();
                    Intrinsics.checkNotNullParameter(peerUserId, "peerUserId");
                    // Makes ids with and without hyphens match, so "AB-12-cd" becomes "ab12cd";
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    String normalizedPeerId = StringsKt.replace(peerUserId, "-", "", false).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(normalizedPeerId, "toLowerCase(...)");
                    // The mark pairs the normalised id with a fresh value from the marker's
                    // supplier, and it is set before the call starts, so it is already in place
                    // when startCall runs.
                    marker.marked = new Pair(normalizedPeerId, ((Function0) marker.valueSupplier).invoke());
                    ChatNavigation.startCall(viewModel, friend);
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(viewModel, "<this>");
                Intrinsics.checkNotNullParameter(friendId, "friendId");
                ChatViewModel.launch(viewModel, false, new ViewModelTask(viewModel, friendId, null, 13), 3);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(viewModel, "<this>");
                Intrinsics.checkNotNullParameter(friendId, "friendId");
                ChatViewModel.launch(viewModel, false, new FriendTask(viewModel, friendId, null, 2), 3);
                return Unit.INSTANCE;
            default:
                ChatNavigation.openFriend(viewModel, friendId);
                return Unit.INSTANCE;
        }
    }
}
