package app.messages.sync;

/** An update to a conversation's messages. */
public interface MessageUpdate {}
