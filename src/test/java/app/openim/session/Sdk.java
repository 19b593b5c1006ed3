/*
 * Static builders for the SDK Message objects and user JSON used by the mapping tests. map is a
 * shortcut for the single-argument OpenImMappers.toMessageEntity.
 */
package app.openim.session;

import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.NotificationElem;
import io.openim.android.sdk.models.TextElem;

/** Builds SDK messages for the mapping tests. */
final class Sdk {
    /**
     * A full-length hyphenated hex id. The notification texts name an operator only for ids of
     * this shape.
     */
    static final String OP = "0123abcd-0123-4567-89ab-cdef01234567";

    static Message text(String content) {
        Message message = new Message();
        TextElem elem = new TextElem();
        elem.setContent(content);
        message.setTextElem(elem);
        return message;
    }

    static Message custom(String extension, String data) {
        Message message = new Message();
        CustomElem elem = new CustomElem();
        elem.setExtension(extension);
        elem.setData(data);
        message.setCustomElem(elem);
        return message;
    }

    /**
     * Mutates and returns the given message, so a custom or text message can also carry a
     * notification, as the precedence and revoke tests need.
     */
    static Message notice(Message message, int contentType, String detail) {
        message.setContentType(contentType);
        NotificationElem elem = new NotificationElem();
        elem.setDetail(detail);
        message.setNotificationElem(elem);
        return message;
    }

    static Message notice(int contentType, String detail) {
        return notice(new Message(), contentType, detail);
    }

    /**
     * Concatenates without escaping, so ids and nicknames must not contain quotes or backslashes.
     */
    static String user(String id, String nickname) {
        return "{\"userID\":\"" + id + "\",\"nickname\":\"" + nickname + "\"}";
    }

    /**
     * Uses the overload without a conversation id, so mapped entities have an empty
     * conversationId.
     */
    static MessageEntity map(Message message) {
        return OpenImMappers.toMessageEntity(message);
    }
}
