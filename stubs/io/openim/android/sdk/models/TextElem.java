package io.openim.android.sdk.models;

/** Stand-in for the OpenIM Android SDK model TextElem (the SDK is not served here): its fields as getters and setters. */
public class TextElem {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
