/*
 * Unit tests for the static OpenImMappers conversions from OpenIM SDK models to the app's
 * entities, run without Robolectric. Each test covers one job: conversation entities, a red-packet
 * message entity, group entity with offline push info and hyphen removal, and the authorization
 * check. The check reads the coroutine context of a continuation built by the local handle helper.
 */
package app.openim.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

/** One test per job of the mapping issue. */
public class OpenImMappersTest {
    @Test
    public void conversationEntryFromSdkConversation() {
        ConversationInfo info = new ConversationInfo();
        info.setConversationID("sg_g1");
        info.setGroupID("g1");
        info.setShowName("SDK name");
        info.setUnreadCount(7);
        info.setConversationType(3);
        // latestMsg is padded JSON. The preview comes from textElem content ("hello"), and
        // LatestMessageRef takes seq, clientMsgID and serverMsgID as (42, "c1", "s1").
        info.setLatestMsg(" {\"clientMsgID\":\"c1\",\"serverMsgID\":\"s1\",\"seq\":42,\"textElem\":{\"content\":\"hello\"}} ");
        info.setLatestMsgSendTime(1000L);
        info.setPinned(true);
        // A non-blank override replaces the SDK show name. Conversation type 3 maps to a group
        // entity.
        ConversationEntity entity = OpenImMappers.toConversationEntity(info, "Override");
        assertEquals(new ConversationEntity("sg_g1", "", "g1", "Override", 7, true, "hello", 1000L, "",
                new LatestMessageRef(42, "c1", "s1"), true), entity);
        // With type 1, a blank override and no latest message, the mapper falls back to the SDK
        // show name. It gives a direct conversation, an empty preview and a zero/empty message
        // ref.
        info.setConversationType(1);
        info.setLatestMsg(null);
        ConversationEntity direct = OpenImMappers.toConversationEntity(info, "  ");
        assertEquals("SDK name", direct.getShowName());
        assertFalse(direct.isGroup());
        assertEquals("", direct.getPreview());
        assertEquals(new LatestMessageRef(0, "", ""), direct.getLatestMessage());
    }

    @Test
    public void messageEntityFromRedPacket() {
        // The unknown "extra" key is ignored; only the listed red-packet fields reach the entity.
        Message message = Sdk.custom("rentebex-red-packet-v1",
                "{\"count\":3,\"amount\":500,\"packetId\":\"p1\",\"greeting\":\"恭喜\",\"theme\":\"red\",\"extra\":1}");
        message.setClientMsgID("c1");
        message.setSendID("u1");
        message.setSendTime(99L);
        message.setRead(true);
        MessageEntity entity = OpenImMappers.toMessageEntity("si_u1_u2", message);
        // The content is the red-packet label followed by the greeting. The type is red_packet,
        // and packet id, amount 500 (as a Long), count 3 and greeting are copied. The read flag
        // survives because the message has no group id.
        assertEquals(new MessageEntity("si_u1_u2", "c1", "", "u1", "", "", "[红包] 恭喜", 99L, "red_packet", null, null, null,
                null, null, null, null, "p1", 500L, 3, "恭喜", 0, 0, "", null, true), entity);
        // The single-argument overload leaves the conversation id empty.
        assertEquals("", OpenImMappers.toMessageEntity(message).getConversationId());
        // A null message is rejected with IllegalStateException instead of producing an entity.
        assertThrows(IllegalStateException.class, () -> OpenImMappers.toMessageEntity("c", (Message) null));
    }

    @Test
    public void groupEntityPushInfoAndHyphens() {
        GroupInfo info = new GroupInfo();
        info.setGroupID("g1");
        info.setMemberCount(5);
        // The group ex is trimmed before it is stored.
        info.setEx(" {\"a\":1} ");
        assertEquals(new GroupEntity(5, "g1", "", "", "{\"a\":1}"), OpenImMappers.toGroupEntity(info));

        // Offline push info has a fixed title, description and ex JSON, an empty iOS sound and the
        // badge disabled.
        OfflinePushInfo push = OpenImMappers.createOfflinePushInfo();
        assertEquals("新消息", push.getTitle());
        assertEquals("请打开应用查看", push.getDesc());
        assertEquals("{\"notificationOwner\":\"business\",\"v\":1}", push.getEx());
        assertEquals("", push.getiOSPushSound());
        assertFalse(push.getiOSBadgeCount());
        // Reference inequality shows each call builds a new OfflinePushInfo.
        assertTrue(push != OpenImMappers.createOfflinePushInfo());

        // removeHyphens trims surrounding spaces as well as dropping hyphens.
        assertEquals("ab", OpenImMappers.removeHyphens(" a-b "));
    }

    @Test
    public void authorizationCheck() {
        // The check passes when the context has no UnreadAuthorizationElement, when the element
        // holds null, or when its predicate returns true.
        OpenImMappers.checkAuthorization(handle(EmptyCoroutineContext.INSTANCE));
        OpenImMappers.checkAuthorization(handle(new UnreadAuthorizationElement(null)));
        OpenImMappers.checkAuthorization(handle(new UnreadAuthorizationElement(() -> true)));
        // Only a predicate returning false makes the check throw CancellationException.
        assertThrows(CancellationException.class,
                () -> OpenImMappers.checkAuthorization(handle(new UnreadAuthorizationElement(() -> false))));

        // Records whether the predicate is consulted.
        AtomicBoolean asked = new AtomicBoolean();
        Job job = JobKt.Job(null);
        job.cancel(null);
        // An already cancelled Job shares the context with the element.
        CoroutineContext cancelled = job.plus(new UnreadAuthorizationElement(() -> asked.getAndSet(true)));
        assertThrows(CancellationException.class, () -> OpenImMappers.checkAuthorization(handle(cancelled)));
        // The check throws for the cancelled job before asking the predicate, so asked stays
        // false.
        assertFalse(asked.get());
    }

    /**
     * Wraps a context in a continuation that ignores resumption, so checkAuthorization has
     * something to read the context from.
     */
    private static Continuation<Object> handle(CoroutineContext context) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }
}
