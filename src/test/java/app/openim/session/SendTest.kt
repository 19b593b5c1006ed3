/*
 * Sends each outgoing kind through the session and SDK, then reads the direct and group histories
 * back from the peer's side of ImServer to check what arrived, in order. It covers
 * create-then-send with a listener, custom drafts, a draft from another sender, a media
 * attachment, a recall, and check-in and red-packet tips. The tips are accepted only for group
 * targets.
 */
package app.openim.session

import app.message.MediaAttachment
import app.message.SessionMismatchException
import app.model.OutgoingDraft
import app.model.SendOptions
import chat.RedPacket
import io.openim.android.sdk.ImServer
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.utils.JsonUtil
import messages.ChatMessage
import messages.MessageSendListener
import messages.PeerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendTest {
    @Test
    fun sendsMessagesDraftsAttachmentsTipsAndRedPacketsAndRecalls() {
        val f = SessionFixture()
        val peer = f.peer("Bob")
        f.connect()
        val target = f.direct(peer)
        val groupId = "g" + peer.take(10)
        // The peer owns the group and the signed-in user is a member. The group conversation id is
        // "sg_" plus the group id.
        ImServer.createGroup(peer, groupId, "Flat", listOf(f.userId))
        val group = ConversationTarget("sg_$groupId", groupId = groupId)

        val draft = OutgoingDraft(f.businessId, target, text = "hello")
        // createMessage only builds the SDK message. It is wrapped as a ChatMessage whose payload
        // is the message's JSON, as sendMessage expects.
        val created = f.run { f.session.createMessage(draft) }.getOrThrow() as Message
        val chat = ChatMessage(created.clientMsgID, target.conversationId, PeerType.USER, peer, JsonUtil.toString(created))
        val heard = mutableListOf<ChatMessage>()
        val listener = object : MessageSendListener {
            override fun onSuccess(message: ChatMessage) {
                heard += message
            }

            override fun onError(message: ChatMessage, code: Int, error: String?) = Unit
        }
        // The listener's onSuccess fires once, with the same ChatMessage the call returns, and
        // that message keeps the created client id.
        val sent = f.run { f.session.sendMessage(chat, listener) }.getOrThrow()
        assertEquals(listOf(sent), heard)
        assertEquals(created.clientMsgID, sent.clientMsgId)

        val note = OutgoingDraft(f.businessId, target, customData = "{\"n\":1}", customExtension = "rentebex-note-v1")
        f.run { f.session.sendDraft(note, SendOptions()) }.getOrThrow()
        // A draft whose sender is not the signed-in business user fails with
        // SessionMismatchException inside the Result.
        val foreign = f.run { f.session.sendDraft(draft.copy(senderId = peer), SendOptions()) }
        assertTrue(foreign.exceptionOrNull() is SessionMismatchException)
        val photo = MediaAttachment("http://localhost/files/1.png", "1.png", "image/png", 2048, 40, 30)
        f.run { f.session.sendAttachment(target, photo) }.getOrThrow()
        // The recalled text later appears in history as a 2101 revoke notice.
        f.run { f.session.recallMessage(draft.copy(clientMsgId = sent.clientMsgId)) }.getOrThrow()

        f.run { f.sdk.sendCheckInMessage(group, CheckinTipPayload(3)) }.getOrThrow()
        // A check-in to a direct conversation throws IllegalArgumentException outright instead of
        // returning a failed Result.
        assertThrows(IllegalArgumentException::class.java) { f.run { f.sdk.sendCheckInMessage(target, CheckinTipPayload(3)) } }
        f.run { f.sdk.sendRedPacket(group, RedPacket("rp-1", 2, 500, "Enjoy", "red")) }.getOrThrow()

        // The peer sees the revoke notice, then the custom note, then the attachment sent as a
        // custom message.
        val direct = ImServer.history(peer, target.conversationId, null, 10).messageList
        assertEquals(listOf(2101, 110, 110), direct.map { it.contentType })
        assertEquals("rentebex-note-v1", direct[1].customElem.extension)
        // Mapping the received attachment restores its URL and mime type.
        val media = OpenImMappers.toMessageEntity(direct[2])
        assertEquals(listOf("http://localhost/files/1.png", "image/png"), listOf(media.mediaUrl, media.mediaMimeType))
        // The group receives the check-in and then the red packet, and the amount of 500 survives
        // the round trip.
        val tips = ImServer.history(peer, group.conversationId, null, 10).messageList
        assertEquals(listOf("rentebex-checkin-v1", "rentebex-red-packet-v1"), tips.map { it.customElem.extension })
        assertEquals(500L, OpenImMappers.toMessageEntity(tips[1]).packetAmount)
    }
}
