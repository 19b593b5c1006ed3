package io.openim.android.sdk.models;

/** Stand-in for the OpenIM Android SDK model NotificationElem (the SDK is not served here): its fields as getters and setters. */
public class NotificationElem {
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
