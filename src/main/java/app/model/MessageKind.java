package app.model;

public enum MessageKind {
    TEXT, IMAGE, VIDEO, VOICE, FILE
}
