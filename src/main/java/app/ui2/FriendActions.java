package app.ui2;

import app.calls.PeerMarker;
import app.messages.sync.ChatNavigation;
import app.messages.sync.ChatViewModel;
import app.messages.sync.FriendTask;
import app.model.ChatPeer;
import app.model.Friend;
import app.tasks.ViewModelTask;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Action 0 matches 5, action 1 matches 6, and action 2 matches every other value.
 */
public final class FriendActions implements h6.a_2 {
    public final int action;
    public final ChatViewModel client;
    public final Friend friend;

    public FriendActions(ChatViewModel viewModel, Friend friend, int action) {
        this.action = action;
        this.client = viewModel;
        this.friend = friend;
    }

    @Override
    public final Object d() {
        String friendId = this.friend.id;
        ChatViewModel viewModel = this.client;
        switch (this.action) {
            case 0:
                i6.k_2.e(viewModel, "<this>");
                i6.k_2.e(friendId, "friendId");
                ChatViewModel.launch(viewModel, false, new ViewModelTask(viewModel, friendId, null, 13), 3);
                return T5.A_2.a;
            case 1:
                i6.k_2.e(viewModel, "<this>");
                i6.k_2.e(friendId, "friendId");
                ChatViewModel.launch(viewModel, false, new FriendTask(viewModel, friendId, null, 2), 3);
                return T5.A_2.a;
            case 2:
                ChatNavigation.openFriend(viewModel, friendId);
                return T5.A_2.a;
            case 3:
                i6.k_2.e(viewModel, "<this>");
                Friend rejected = this.friend;
                i6.k_2.e(rejected, "rejected");
                String selfId = (String) viewModel.selfUserId.getValue();
                // Falls back to the peer id when the nickname is blank
                String title = StringsKt.isBlank(StringsKt.trim(rejected.nickname).toString()) ? rejected.peerId(selfId) : StringsKt.trim(rejected.nickname).toString();
                // The peer id depends on the current selfUserId, the same value used for the title
                // fallback.
                String peerId = rejected.peerId(selfId);
                ChatNavigation.openChat(viewModel, new ChatPeer(224, peerId, title, rejected.avatarUrl, rejected.remark, null), null, 6);
                return T5.A_2.a;
            case 4:
                i6.k_2.e(viewModel, "<this>");
                Friend friend = this.friend;
                i6.k_2.e(friend, "friend");
                // When not connected, no peer is marked and no call is started.
                if (viewModel.isConnected()) {
                    String peerUserId = friend.peerId((String) viewModel.selfUserId.getValue());
                    PeerMarker marker = viewModel.peerMarker;
                    marker.getClass();
                    i6.k_2.e(peerUserId, "peerUserId");
                    // Locale.ROOT makes lowercasing the same on every device locale. For example,
                    // 'I' becomes 'i' even under a Turkish locale.
                    String normalizedPeerId = StringsKt.replace(peerUserId, "-", "", false).toLowerCase(Locale.ROOT);
                    i6.k_2.d(normalizedPeerId, "toLowerCase(...)");
                    // The marker is set before startCall, so it is already in place when the call
                    // begins.
                    marker.marked = new T5.j_2(normalizedPeerId, ((h6.a_2) marker.valueSupplier).d());
                    ChatNavigation.startCall(viewModel, friend);
                }
                return T5.A_2.a;
            case 5:
                i6.k_2.e(viewModel, "<this>");
                i6.k_2.e(friendId, "friendId");
                ChatViewModel.launch(viewModel, false, new ViewModelTask(viewModel, friendId, null, 13), 3);
                return T5.A_2.a;
            case 6:
                i6.k_2.e(viewModel, "<this>");
                i6.k_2.e(friendId, "friendId");
                ChatViewModel.launch(viewModel, false, new FriendTask(viewModel, friendId, null, 2), 3);
                return T5.A_2.a;
            default:
                ChatNavigation.openFriend(viewModel, friendId);
                return T5.A_2.a;
        }
    }
}
