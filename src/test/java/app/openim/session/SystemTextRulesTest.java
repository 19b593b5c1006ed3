/*
 * Pins the system texts produced for group notifications, check-in messages and revokes. The text
 * helper maps a bare notification and asserts it is typed group_event before returning its
 * content, so every notification case checks the type as well.
 */
package app.openim.session;

import static app.openim.session.Sdk.OP;
import static app.openim.session.Sdk.map;
import static app.openim.session.Sdk.notice;
import static app.openim.session.Sdk.user;
import static org.junit.Assert.assertEquals;

import io.openim.android.sdk.models.Message;
import org.junit.Test;

/** Group notification, check-in and revoke texts. */
public class SystemTextRulesTest {
    /**
     * Fails the calling test if the notification is not typed group_event.
     */
    private static String text(int contentType, String detail) {
        MessageEntity entity = map(notice(contentType, detail));
        assertEquals("group_event", entity.getMessageType());
        return entity.getContent();
    }

    private static String op(String id) {
        // The nickname is padded with spaces to show that names are trimmed.
        return "\"opUser\":" + user(id, " Boss ");
    }

    @Test
    public void operatorNamedOnlyWithHexId() {
        // The hex-id operator is named with its trimmed nickname.
        assertEquals("Boss创建了群聊", text(1501, "{" + op(OP) + "}"));
        // One non-hex character or a short id removes the operator, and the creation text then
        // becomes empty rather than unnamed.
        assertEquals("", text(1501, "{" + op("0123abcd-0123-4567-89ab-cdef0123456g") + "}"));
        assertEquals("", text(1501, "{" + op("short") + "}"));
        // The middle member has a blank nickname and is skipped from the list.
        String kicked = ",\"kickedUserList\":[" + user("a", "Ann") + "," + user("b", " ") + "," + user("c", "Cai") + "]";
        assertEquals("Boss将Ann、Cai移出了群聊", text(1508, "{" + op(OP) + kicked + "}"));
        // Without a named operator, the kick text switches to the passive form instead of going
        // empty.
        assertEquals("Ann、Cai被移出了群聊", text(1508, "{" + op("u1") + kicked + "}"));
        // An empty kicked list gives an empty text.
        assertEquals("", text(1508, "{" + op(OP) + ",\"kickedUserList\":[]}"));
        String invited = ",\"invitedUserList\":[" + user("a", "Ann") + "]";
        assertEquals("Boss邀请Ann加入了群聊", text(1509, "{" + op(OP) + invited + "}"));
        // Without any operator, the invite text names only the invitees.
        assertEquals("Ann加入了群聊", text(1509, "{" + invited.substring(1) + "}"));
        assertEquals("Boss修改群名为“新群”", text(1520, "{" + op(OP) + ",\"group\":{\"groupName\":\"新群\"}}"));
        // Without an operator, a rename uses the passive form with the new name.
        assertEquals("群名已改为“新群”", text(1520, "{\"group\":{\"groupName\":\"新群\"}}"));
        // A blank new name gives an empty text even with a valid operator.
        assertEquals("", text(1520, "{" + op(OP) + ",\"group\":{\"groupName\":\" \"}}"));
    }

    @Test
    public void memberEventsAndFallbacks() {
        assertEquals("Ann退出了群聊", text(1504, "{\"quitUser\":" + user("a", "Ann") + "}"));
        // A quit notice with no quitting user gives an empty text.
        assertEquals("", text(1504, "{}"));
        assertEquals("Ann已成为新群主", text(1507, "{\"newGroupOwner\":" + user("a", "Ann") + "}"));
        assertEquals("群聊已解散", text(1511, "{}"));
        // The dismissal text needs a detail that parses; an unknown content type also gives an
        // empty text, still typed group_event.
        assertEquals("", text(1511, "not json"));
        assertEquals("", text(1599, "{}"));
    }

    @Test
    public void checkinText() {
        // The check-in text uses the trimmed sender nickname and the streak count, and is typed
        // group_event.
        Message streak = Sdk.custom("rentebex-checkin-v1", "{\"streakDays\":3}");
        streak.setSenderNickname(" Ann ");
        assertEquals("Ann签到了，连续 3 天", map(streak).getContent());
        assertEquals("group_event", map(streak).getMessageType());
        Message first = Sdk.custom("rentebex-checkin-v1", "{\"streakDays\":1}");
        // With a blank nickname and a streak of 1, the text names neither the member nor the
        // streak.
        first.setSenderNickname("  ");
        assertEquals("群成员签到了", map(first).getContent());
    }

    @Test
    public void revokes() {
        // A revoke by the message's own sender is a group_event with empty content, so it stays
        // hidden.
        MessageEntity hidden = map(notice(2101, "{\"revokerID\":\"u1\",\"sourceMessageSendID\":\"u1\"}"));
        assertEquals("group_event", hidden.getMessageType());
        assertEquals("", hidden.getContent());
        // A revoke by someone else on a text message keeps the text type and the original content.
        MessageEntity shown = map(notice(Sdk.text("gone"), 2101, "{\"revokerID\":\"u2\",\"sourceMessageSendID\":\"u1\"}"));
        assertEquals("text", shown.getMessageType());
        assertEquals("gone", shown.getContent());
    }
}
