package app.messages.sync;

import app.model.ChatPeer;
import app.model.Friend;

/** Stand-in for the app's navigation from the chat screens; records where it went. */
public final class ChatNavigation {
    private ChatNavigation() {
    }

    public static void openFriend(ChatViewModel viewModel, String friendId) {
        viewModel.done.add("open friend " + friendId);
    }

    public static void openChat(ChatViewModel viewModel, ChatPeer peer, String draft, int defaults) {
        viewModel.done.add("open chat " + peer.id + " " + peer.title);
    }

    /** Starts a call; the marker tells the call screen which peer the call belongs to. */
    public static void startCall(ChatViewModel viewModel, Friend friend) {
        viewModel.done.add("call " + viewModel.peerMarker.marked.getFirst());
    }
}
