package data;

/** A chat event: a message in a conversation. */
public final class ChatEvent {
    public final String conversationId;
    public final String text;

    public ChatEvent(String conversationId, String text) {
        this.conversationId = conversationId;
        this.text = text;
    }
}
