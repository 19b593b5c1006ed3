package app.mapping

import app.model.OutgoingDraft
import io.openim.android.sdk.models.Message

/** The SDK message of a draft: a custom message when it carries custom data, a text message otherwise. */
fun toOpenImMessage(
    draft: OutgoingDraft,
    createText: (String) -> Message,
    createCustom: (String, String, String) -> Message,
): Message {
    val data = draft.customData
    if (data != null) {
        val extension = requireNotNull(draft.customExtension?.takeIf { it.isNotBlank() }) { "custom draft needs an extension" }
        return createCustom(data, extension, draft.description)
    }
    val text = draft.text?.trim()
    require(!text.isNullOrEmpty()) { "draft has no text" }
    return createText(text)
}
