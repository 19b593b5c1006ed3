/*
 * Pins which part of an SDK message decides the mapped content and messageType. A notification
 * content type wins over a custom payload, and a card kind can be chosen by the extension or by a
 * "type" field in the data. Invalid voice, media and red-packet payloads fall back to the
 * unsupported-message text typed as text. It also checks which media fields survive per media
 * kind, and when ex and the read flag are kept.
 */
package app.openim.session;

import static app.openim.session.Sdk.OP;
import static app.openim.session.Sdk.custom;
import static app.openim.session.Sdk.map;
import static app.openim.session.Sdk.notice;
import static app.openim.session.Sdk.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.openim.android.sdk.models.Message;
import org.junit.Test;

/** Which payload decides content and type, and which fields each kind carries. */
public class PrecedenceRulesTest {
    private static final String VOICE = "rentebex-voice-v1";
    private static final String MEDIA = "rentebex-media-v1";

    @Test
    public void contentAndTypeOrder() {
        // This message is both a check-in custom message and a 1501 notification. It maps to the
        // notification text, so the notification wins.
        Message checkinNotice = notice(custom("rentebex-checkin-v1", "{\"streakDays\":5}"), 1501, "{\"opUser\":" + user(OP, "Boss") + "}");
        assertEquals("Boss创建了群聊", map(checkinNotice).getContent());
        // With no nickname in the card, its userID follows the contact label.
        MessageEntity card = map(custom("rentebex-contact-card-v1", "{\"userID\":\"u9\"}"));
        assertEquals("[名片] u9", card.getContent());
        assertEquals("contact", card.getMessageType());
        // The extension "x" is unknown, but the data's "type" names a location card, and that
        // decides the type.
        MessageEntity place = map(custom("x", "{\"type\":\"rentebex-location-card-v1\",\"address\":\"Main St\"}"));
        assertEquals("location", place.getMessageType());
        // The voice content is the label plus the file name, and its duration of 1200 is kept as
        // mediaDuration.
        MessageEntity voice = map(custom(VOICE, "{\"url\":\"u\",\"duration\":1200,\"name\":\"v.m4a\",\"size\":10}"));
        assertEquals("[语音] v.m4a", voice.getContent());
        assertEquals("voice", voice.getMessageType());
        assertEquals(Long.valueOf(1200), voice.getMediaDuration());
        assertEquals("[image] a.png", map(custom(MEDIA, "{\"mediaType\":\"image\",\"url\":\"u\",\"name\":\"a.png\"}")).getContent());
        // A blank url, a zero duration or non-object data each make a voice payload invalid.
        for (String invalid : new String[] {"{\"url\":\" \",\"duration\":5}", "{\"url\":\"u\",\"duration\":0}", "[]"}) {
            MessageEntity unsupported = map(custom(VOICE, invalid));
            assertEquals("[不支持的消息]", unsupported.getContent());
            assertEquals("text", unsupported.getMessageType());
        }
        // A red packet carrying only a count is unsupported too.
        assertEquals("[不支持的消息]", map(custom("rentebex-red-packet-v1", "{\"count\":1}")).getContent());
        // A message with no elements maps to empty content.
        assertEquals("", map(new Message()).getContent());
    }

    @Test
    public void mediaFields() {
        // This video payload keeps its mime type, size, width and height.
        MessageEntity video = map(custom(MEDIA,
                "{\"mediaType\":\"video\",\"url\":\"u\",\"name\":\"v\",\"mimeType\":\"video/mp4\",\"size\":9,\"duration\":0,\"width\":4,\"height\":3}"));
        assertEquals("video", video.getMessageType());
        assertEquals("video/mp4", video.getMediaMimeType());
        assertEquals(Long.valueOf(9), video.getMediaSize());
        // A zero duration is stored as null rather than 0.
        assertNull(video.getMediaDuration());
        assertEquals(Integer.valueOf(4), video.getMediaWidth());
        assertEquals(Integer.valueOf(3), video.getMediaHeight());
        // This image payload has a width, no height and a duration, and all three map to null.
        MessageEntity image = map(custom(MEDIA, "{\"mediaType\":\"image\",\"url\":\"u\",\"name\":\"i\",\"width\":4,\"duration\":7}"));
        assertNull(image.getMediaWidth());
        assertNull(image.getMediaHeight());
        assertNull(image.getMediaDuration());
        // A file drops the dimensions it was given but keeps its url.
        MessageEntity file = map(custom(MEDIA, "{\"mediaType\":\"file\",\"url\":\"u\",\"name\":\"f\",\"width\":4,\"height\":3}"));
        assertNull(file.getMediaWidth());
        assertEquals("u", file.getMediaUrl());
    }

    @Test
    public void exAndReadFlag() {
        // A non-blank ex is kept as is. The read flag is kept while the message has no group id.
        Message text = Sdk.text("hi");
        text.setEx("{\"quote\":1}");
        text.setRead(true);
        assertEquals("{\"quote\":1}", map(text).getEx());
        assertTrue(map(text).isRead());
        // Setting a group id makes the mapped read flag false, even though the SDK message says
        // read.
        text.setGroupID("g1");
        assertFalse(map(text).isRead());
        // A blank ex becomes null.
        text.setEx("  ");
        assertNull(map(text).getEx());
        // A contact card drops a valid ex even when it also carries a text element, so whether ex
        // is kept depends on the message kind.
        Message card = custom("rentebex-contact-card-v1", "{\"nickname\":\"A\"}");
        card.setTextElem(text.getTextElem());
        card.setEx("{\"quote\":1}");
        assertNull(map(card).getEx());
    }
}
