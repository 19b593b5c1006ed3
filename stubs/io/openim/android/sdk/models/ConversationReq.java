package io.openim.android.sdk.models;

/** Stand-in for the OpenIM Android SDK model ConversationReq (the SDK is not served here): the fields set. */
public class ConversationReq {
    private Boolean pinned;

    public Boolean getPinned() { return pinned; }

    public void setPinned(Boolean pinned) { this.pinned = pinned; }
}
