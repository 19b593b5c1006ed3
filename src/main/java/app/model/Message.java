package app.model;

/** A chat message as the UI lists it; {@code replyTo} is the id of the message it answers. */
public final class Message {
    public final String id;
    public final MessageKind kind;
    public final long timestamp;
    public final String imageId;
    public final String fileId;
    public final String voiceId;
    public final String replyTo;

    public Message(String id, MessageKind kind, long timestamp, String imageId, String fileId, String voiceId, String replyTo) {
        this.id = id;
        this.kind = kind;
        this.timestamp = timestamp;
        this.imageId = imageId;
        this.fileId = fileId;
        this.voiceId = voiceId;
        this.replyTo = replyTo;
    }
}
