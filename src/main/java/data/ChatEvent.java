package data;

/** A chat event: a message in a conversation. */
public final class ChatEvent {
    public final String conversationId;

    public ChatEvent(String conversationId) {
        this.conversationId = conversationId;
    }
}
