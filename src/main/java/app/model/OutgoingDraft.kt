package app.model

import app.openim.session.ConversationTarget

/**
 * A message the user writes: text, or custom data with its extension. clientMsgId is set once it has
 * been sent (and names it for a recall).
 */
data class OutgoingDraft(
    val senderId: String,
    val target: ConversationTarget,
    val text: String? = null,
    val customData: String? = null,
    val customExtension: String? = null,
    val description: String = "",
    val clientMsgId: String? = null,
)

/** The send options of a draft; no caller sets any. */
class SendOptions
