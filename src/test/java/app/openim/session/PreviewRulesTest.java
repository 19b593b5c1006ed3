/*
 * Checks the preview that toConversationEntity derives from a conversation's latestMsg string. The
 * helper passes a null display name, so only the preview is under test. Inputs range over plain
 * text, JSON string literals, element objects, custom messages built by the local helper, and
 * revoke notices.
 */
package app.openim.session;

import static org.junit.Assert.assertEquals;

import io.openim.android.sdk.models.ConversationInfo;
import org.junit.Test;

/** The conversation preview drawn from the latest message. */
public class PreviewRulesTest {
    /**
     * Builds a fresh ConversationInfo whose only set field is latestMsg.
     */
    private static String preview(String latestMsg) {
        ConversationInfo info = new ConversationInfo();
        info.setLatestMsg(latestMsg);
        return OpenImMappers.toConversationEntity(info, null).getPreview();
    }

    /**
     * The data is embedded through kotlinx JsonPrimitive, which quotes and escapes it, so
     * customElem.data arrives as a JSON string.
     */
    private static String custom(String extension, String data) {
        return "{\"contentType\":110,\"customElem\":{\"extension\":\"" + extension + "\",\"data\":"
                + kotlinx.serialization.json.JsonElementKt.JsonPrimitive(data) + "}}";
    }

    @Test
    public void textAndRawValues() {
        // Text that is not JSON is trimmed; blank text gives an empty preview.
        assertEquals("just words", preview("  just words "));
        assertEquals("", preview("   "));
        // A JSON string literal is unquoted.
        assertEquals("quoted", preview("\"quoted\""));
        // Blank text content does not count, so the picture element decides the label.
        assertEquals("[图片]", preview("{\"textElem\":{\"content\":\" \"},\"pictureElem\":{}}"));
    }

    @Test
    public void elementLabelsInOrder() {
        // With several elements present, face beats picture, video beats file, and file beats
        // sound.
        assertEquals("[表情]", preview("{\"faceElem\":{},\"pictureElem\":{}}"));
        assertEquals("[视频]", preview("{\"videoElem\":{},\"fileElem\":{}}"));
        assertEquals("[文件]", preview("{\"fileElem\":{},\"soundElem\":{}}"));
        assertEquals("[语音]", preview("{\"soundElem\":{}}"));
        // A message with only a content type and no recognised element gets the generic
        // new-message label.
        assertEquals("新消息", preview("{\"contentType\":101}"));
    }

    @Test
    public void customMessages() {
        assertEquals("[名片] Alice", preview(custom("rentebex-contact-card-v1", "{\"userID\":\"u1\",\"nickname\":\"Alice\"}")));
        // The data's "type" field outranks the extension: a red-packet extension with a location
        // type shows the location label and the place name.
        assertEquals("[位置] 外滩", preview(custom("rentebex-red-packet-v1",
                "{\"type\":\"rentebex-location-card-v1\",\"name\":\"外滩\"}")));
        assertEquals("[红包]", preview(custom("rentebex-red-packet-v1", "{}")));
        assertEquals("[签到]", preview(custom("rentebex-checkin-v1", "{}")));
        assertEquals("[图片]", preview(custom("rentebex-media-v1", "{\"mediaType\":\"image\"}")));
        assertEquals("[视频]", preview(custom("rentebex-media-v1", "{\"mediaType\":\"video\"}")));
        assertEquals("[文件]", preview(custom("rentebex-media-v1", "{\"mediaType\":\"file\"}")));
        assertEquals("[媒体]", preview(custom("rentebex-media-v1", "{\"mediaType\":\"audio\"}")));
        // Media data that does not parse still gets the generic media label.
        assertEquals("[媒体]", preview(custom("rentebex-media-v1", "not json")));
        // An unknown extension gets the generic new-message label.
        assertEquals("新消息", preview(custom("other-v1", "{}")));
    }

    @Test
    public void revokeNoticesAreEmpty() {
        // The detail JSON is escaped twice because it sits as a string inside the latestMsg JSON.
        String self = "{\\\"revokerID\\\":\\\"u1\\\",\\\"sourceMessageSendID\\\":\\\"u1\\\"}";
        String admin = "{\\\"revokerID\\\":\\\"u2\\\",\\\"sourceMessageSendID\\\":\\\"u1\\\"}";
        // A revoke notice previews as empty, whether the sender revoked it or someone else did.
        // This holds with a numeric or string content type and even when a text element is
        // present.
        assertEquals("", preview("{\"contentType\":2101,\"notificationElem\":{\"detail\":\"" + self + "\"}}"));
        assertEquals("", preview("{\"contentType\":\"2101\",\"notificationElem\":{\"detail\":\"" + admin + "\"},"
                + "\"textElem\":{\"content\":\"x\"}}"));
    }
}
