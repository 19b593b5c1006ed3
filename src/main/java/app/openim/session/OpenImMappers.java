/*
 * Converts OpenIM SDK models into the app's own group, conversation and message entities, and also
 * builds a fixed offline-push descriptor and provides a coroutine cancellation check. Conversation
 * previews and message content come from inspecting JSON: the shared json codec parses the
 * latest-message string or the custom element data. Each parse is wrapped so that a failure
 * becomes null, and the code then falls back to a simpler label or an empty value. toMessageEntity
 * decodes the custom element once for each payload kind. It then lets system text (group
 * notification, check-in or hidden revoke) win over card, red packet, voice, media, unsupported
 * placeholder and plain text, in that order. Most null SDK strings are replaced by empty strings
 * before they reach an entity.
 */
package app.openim.session;

import cards.CustomMessageSummary;
import cards.SharedCards;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.NotificationElem;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.TextElem;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.JobKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import messages.RevokeRules;
import messages.SharedCardKind;

import notifications.NotificationUsers;


/**
 * Holds only static members; being abstract, the class cannot be instantiated directly.
 */
public abstract class OpenImMappers {
    /**
     * Shared codec built from Json.Default with extra configuration supplied by SessionLambda(4).
     * It parses latest-message previews, revoke details and custom payloads; group notification
     * details and voice payloads are parsed with other codecs.
     */
    public static final Json json = JsonKt.Json(Json.Default, new SessionLambda(4));

    /**
     * Copies group fields and replaces a null ID, name or owner with an empty string. The member
     * count is unboxed directly, and the ex string goes through GroupExtras.normalize before it is
     * stored.
     */
    public static final GroupEntity toGroupEntity(GroupInfo groupInfo) {
        String groupID = groupInfo.getGroupID();
        String groupId = groupID == null ? "" : groupID;
        String groupName = groupInfo.getGroupName();
        String name = groupName == null ? "" : groupName;
        String ownerUserID = groupInfo.getOwnerUserID();
        String ownerId = ownerUserID == null ? "" : ownerUserID;
        Number memberCount = groupInfo.getMemberCount();
        int count = memberCount.intValue();
        String ex = GroupExtras.normalize(groupInfo.getEx());
        return new GroupEntity(count, groupId, name, ownerId, ex);
    }

    /**
     * Builds a new descriptor on every call. It has a fixed Chinese title and description, a small
     * JSON ex string that names the notification owner and carries a version number, an empty iOS
     * sound, and iOS badge counting turned off.
     */
    public static final OfflinePushInfo createOfflinePushInfo() {
        OfflinePushInfo offlinePushInfo = new OfflinePushInfo();
        offlinePushInfo.setTitle("新消息");
        offlinePushInfo.setDesc("请打开应用查看");
        offlinePushInfo.setEx("{\"notificationOwner\":\"business\",\"v\":1}");
        offlinePushInfo.setiOSPushSound("");
        offlinePushInfo.setiOSBadgeCount(false);
        return offlinePushInfo;
    }

    /**
     * Cooperative check for suspend code. It first throws if the coroutine's job is no longer
     * active. It then throws CancellationException when the context carries an
     * UnreadAuthorizationElement whose stillValid callback returns false. With no element, or a
     * null callback, it returns normally.
     */
    public static final void checkAuthorization(Continuation<?> continuation) {
        CoroutineContext context = continuation.getContext();
        JobKt.ensureActive(context);
        UnreadAuthorizationElement authorization = (UnreadAuthorizationElement) context.get(UnreadAuthorizationElement.KEY);
        if (authorization != null) {
            Function0 stillValid = authorization.stillValid;
            if (stillValid != null) {
                if (((Boolean) stillValid.invoke()).booleanValue()) {
                } else {
                    // A CancellationException is used so that coroutine machinery treats the
                    // retired authorization as ordinary cancellation rather than as a failure.
                    throw new CancellationException("Unread authorization retired");
                }
            }
        }
    }

    /**
     * Builds a conversation row. showNameOverride is used only when it is non-blank; otherwise the
     * SDK show name is used, or an empty string. The preview and the latest-message reference both
     * come from the same raw latestMsg string but are parsed independently of each other.
     */
    public static final ConversationEntity toConversationEntity(ConversationInfo conversationInfo, String showNameOverride) {
        String conversationID = conversationInfo.getConversationID();
        String conversationId = conversationID == null ? "" : conversationID;
        String userID = conversationInfo.getUserID();
        String userId = userID == null ? "" : userID;
        String groupID = conversationInfo.getGroupID();
        String groupId = groupID == null ? "" : groupID;
        String showName;
        if (showNameOverride != null && !StringsKt.isBlank(showNameOverride)) {
            showName = showNameOverride;
        } else {
            showName = null;
        }
        if (showName == null) {
            showName = conversationInfo.getShowName();
            if (showName == null) {
                showName = "";
            }
        }
        int unreadCount = conversationInfo.getUnreadCount();
        boolean isGroup = true;
        // Conversation types 2 and 3 both count as group conversations; every other value,
        // including unknown ones, gives isGroup false.
        if (conversationInfo.getConversationType() != 2 && conversationInfo.getConversationType() != 3) {
            isGroup = false;
        }
        String latestMsg = conversationInfo.getLatestMsg();
        // The latest message is trimmed before parsing. A null or blank value reaches the outer
        // else branch and ends with an empty preview.
        String trimmed = latestMsg != null ? StringsKt.trim(latestMsg).toString() : null;
        String preview = trimmed == null ? "" : trimmed;
        resolvePreview:
        {
            if (!StringsKt.isBlank(preview)) {
                Object parsed;
                // A parse failure is captured as a Result failure and turned into null below, so
                // non-JSON text keeps the trimmed raw string as its preview. For example, a
                // latestMsg of " hello " fails to parse and previews as hello.
                try {
                    parsed = json.parseToJsonElement(preview);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                // Turning a Result failure into null is the pattern this file uses for every
                // optional parse.
                JsonElement latestElement = (JsonElement) (parsed instanceof Failure ? null : parsed);
                JsonObject jsonObject = null;
                if (latestElement instanceof JsonObject) {
                    jsonObject = (JsonObject) latestElement;
                }
                if (jsonObject == null) {
                    // The latest message is a plain JSON value rather than a message object
                    if (latestElement != null) {
                        // For a quoted JSON string such as "hi", the primitive's content hi
                        // replaces the preview. A JSON null has null content, so the raw text is
                        // kept.
                        String plainContent = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(latestElement));
                        if (plainContent != null) {
                            preview = plainContent;
                        }
                    }
                } else {
                    // This first pass over contentType decides whether a revoke notice is hidden.
                    // RevokeRules is consulted only when the content type is the integer 2101 and
                    // the notificationElem detail string parses into a JSON object.
                    JsonElement jsonElement = jsonObject.get("contentType");
                    JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                    boolean hiddenRevoke = false;
                    if (jsonPrimitive != null) {
                        String contentTypeText = JsonElementKt.getContentOrNull(jsonPrimitive);
                        if (contentTypeText != null) {
                            Integer contentType = StringsKt.toIntOrNull(contentTypeText);
                            if (contentType != null) {
                                JsonElement notificationElement = jsonObject.get("notificationElem");
                                JsonObject notificationObject = notificationElement instanceof JsonObject ? (JsonObject) notificationElement : null;
                                String detail = null;
                                if (notificationObject != null) {
                                    JsonElement detailElement = notificationObject.get("detail");
                                    if (detailElement instanceof JsonPrimitive) {
                                        detail = JsonElementKt.getContentOrNull((JsonPrimitive) detailElement);
                                    }
                                }
                                if (contentType.intValue() == 2101) {
                                    Object parsedDetail;
                                    try {
                                        // The detail is a JSON string nested inside the message,
                                        // so it needs a second parse. A missing detail becomes an
                                        // empty string, which fails to parse and leaves
                                        // hiddenRevoke false.
                                        parsedDetail = JsonElementKt.getJsonObject(json.parseToJsonElement(detail == null ? "" : detail));
                                    } catch (Throwable th) {
                                        parsedDetail = ResultKt.createFailure(th);
                                    }
                                    JsonObject detailObject = (JsonObject) (parsedDetail instanceof Failure ? null : parsedDetail);
                                    if (detailObject != null) {
                                        hiddenRevoke = RevokeRules.shouldHide(MapsKt.getValue(detailObject, "revokerID"),
                                                MapsKt.getValue(detailObject, "sourceMessageSendID"));
                                    }
                                }
                            }
                        }
                    }
                    // Both branches empty the preview for content type 2101: hidden revokes here,
                    // and all other 2101 objects through the second contentType check. As a
                    // result, content type 2101 never shows preview text.
                    if (hiddenRevoke) {
                        preview = "";
                    } else {
                        JsonElement typeElement = jsonObject.get("contentType");
                        JsonPrimitive typePrimitive = typeElement instanceof JsonPrimitive ? (JsonPrimitive) typeElement : null;
                        String typeText;
                        Integer typeValue;
                        boolean isRevokeNotice = typePrimitive != null && (typeText = JsonElementKt.getContentOrNull(typePrimitive)) != null
                                && (typeValue = StringsKt.toIntOrNull(typeText)) != null && typeValue.intValue() == 2101;
                        if (isRevokeNotice) {
                            preview = "";
                        } else {
                            // Non-blank text content wins and jumps straight out of the preview
                            // block. Blank text falls through to the element-type labels below.
                            JsonElement textElement = jsonObject.get("textElem");
                            if (textElement != null) {
                                JsonElement contentElement = JsonElementKt.getJsonObject(textElement).get("content");
                                if (contentElement != null) {
                                    String text = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(contentElement));
                                    if (text != null) {
                                        if (StringsKt.isBlank(text)) {
                                            text = null;
                                        }
                                        if (text != null) {
                                            preview = text;
                                            break resolvePreview;
                                        }
                                    }
                                }
                            }
                            // These checks only test whether a key is present, and they run in a
                            // fixed order, so the first of face, picture, video, file or sound
                            // that is present decides the bracketed label.
                            if (jsonObject.get("faceElem") != null) {
                                preview = "[表情]";
                            } else if (jsonObject.get("pictureElem") != null) {
                                preview = "[图片]";
                            } else if (jsonObject.get("videoElem") != null) {
                                preview = "[视频]";
                            } else if (jsonObject.get("fileElem") != null) {
                                preview = "[文件]";
                            } else if (jsonObject.get("soundElem") != null) {
                                preview = "[语音]";
                            } else {
                                // When none of those elements is present, the custom element's
                                // extension and data (empty when absent) are first given to
                                // SharedCards.parse. The known extension tags are checked only
                                // when parse returns null, and any other tag falls back to the
                                // generic new-message label.
                                JsonElement customElement = jsonObject.get("customElem");
                                JsonObject customObject = customElement != null ? JsonElementKt.getJsonObject(customElement) : null;
                                JsonElement extensionElement = customObject != null ? customObject.get("extension") : null;
                                String extension = extensionElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(extensionElement)) : null;
                                if (extension == null) {
                                    extension = "";
                                }
                                JsonElement dataElement = customObject != null ? customObject.get("data") : null;
                                String customData = dataElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(dataElement)) : null;
                                CustomMessageSummary summary = SharedCards.parse(extension, customData == null ? "" : customData);
                                if (summary != null) {
                                    preview = summary.previewText();
                                } else if (extension.equals("rentebex-red-packet-v1")) {
                                    preview = "[红包]";
                                } else if (extension.equals("rentebex-checkin-v1")) {
                                    preview = "[签到]";
                                } else if (extension.equals("rentebex-media-v1")) {
                                    JsonElement mediaDataElement = customObject != null ? customObject.get("data") : null;
                                    String mediaData = mediaDataElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(mediaDataElement)) : null;
                                    JsonObject mediaObject;
                                    if (mediaData != null) {
                                        Object parsedMedia;
                                        try {
                                            parsedMedia = JsonElementKt.getJsonObject(json.parseToJsonElement(mediaData));
                                        } catch (Throwable th) {
                                            parsedMedia = ResultKt.createFailure(th);
                                        }
                                        mediaObject = (JsonObject) (parsedMedia instanceof Failure ? null : parsedMedia);
                                    } else {
                                        mediaObject = null;
                                    }
                                    // A missing mediaType key, or a parse failure above, leaves
                                    // the type null, which gives the generic media label.
                                    JsonElement mediaTypeElement = mediaObject != null ? mediaObject.get("mediaType") : null;
                                    String mediaType = mediaTypeElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(mediaTypeElement)) : null;
                                    if (mediaType != null) {
                                        // This is a string switch: the case constants are hash
                                        // codes of the compared words, and each case still
                                        // confirms with equals. A different word that shares a
                                        // hash therefore gets the generic media label, as does any
                                        // unmatched type.
                                        switch (mediaType.hashCode()) {
                                            case 100313435:
                                                if (mediaType.equals("image")) {
                                                    preview = "[图片]";
                                                    break;
                                                }
                                                preview = "[媒体]";
                                                break;
                                            case 112202875:
                                                if (mediaType.equals("video")) {
                                                    preview = "[视频]";
                                                    break;
                                                }
                                                preview = "[媒体]";
                                                break;
                                            case 3143036:
                                                if (mediaType.equals("file")) {
                                                    preview = "[文件]";
                                                    break;
                                                }
                                                preview = "[媒体]";
                                                break;
                                            default:
                                                preview = "[媒体]";
                                                break;
                                        }
                                    } else {
                                        preview = "[媒体]";
                                    }
                                } else {
                                    preview = "新消息";
                                }
                            }
                        }
                    }
                }
            } else {
                preview = "";
            }
        }
        long latestMsgSendTime = conversationInfo.getLatestMsgSendTime();
        String draftText = conversationInfo.getDraftText();
        String draft = draftText == null ? "" : draftText;
        String latestMsg2 = conversationInfo.getLatestMsg();
        Object latestIds;
        try {
            // A second, independent parse of the untrimmed latestMsg supplies the message
            // identity. Any failure, including a null latestMsg parsed as an empty string or a
            // JSON value that is not an object, yields the empty reference below.
            JsonObject latestObject = JsonElementKt.getJsonObject(json.parseToJsonElement(latestMsg2 == null ? "" : latestMsg2));
            JsonElement clientMsgIdElement = latestObject.get("clientMsgID");
            String clientMsgId = clientMsgIdElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(clientMsgIdElement)) : null;
            if (clientMsgId == null) {
                clientMsgId = "";
            }
            JsonElement serverMsgIdElement = latestObject.get("serverMsgID");
            String serverMsgId = serverMsgIdElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(serverMsgIdElement)) : null;
            if (serverMsgId == null) {
                serverMsgId = "";
            }
            JsonElement seqElement = latestObject.get("seq");
            String seqText;
            Integer seqValue;
            int seq;
            // A seq that is absent, not numeric, or too large for an int becomes 0. For example,
            // 42 gives 42, "abc" gives 0 and 3000000000 gives 0.
            if (seqElement != null && (seqText = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(seqElement))) != null
                    && (seqValue = StringsKt.toIntOrNull(seqText)) != null) {
                seq = seqValue.intValue();
            } else {
                seq = 0;
            }
            latestIds = new LatestMessageRef(seq, clientMsgId, serverMsgId);
        } catch (Throwable th2) {
            latestIds = ResultKt.createFailure(th2);
        }
        LatestMessageRef emptyRef = new LatestMessageRef(0, "", "");
        // The empty reference is built even when parsing succeeds, and it is used only when the
        // parse failed.
        LatestMessageRef latestRef = (LatestMessageRef) (latestIds instanceof Failure ? emptyRef : latestIds);
        return new ConversationEntity(conversationId, userId, groupId, showName, unreadCount, isGroup, preview, latestMsgSendTime, draft, latestRef, conversationInfo.isPinned());
    }

    /**
     * Maps an SDK message to a stored message row, throwing IllegalStateException for a null
     * message. Each custom payload kind is decoded independently from the same custom element. The
     * resulting nullable payloads then decide content, messageType and the media and red-packet
     * columns.
     */
    public static final MessageEntity toMessageEntity(String conversationId, Message message) {
        if (message == null) {
            throw new IllegalStateException("OpenIM returned an empty message");
        }
        CustomElem customElem = message.getCustomElem();
        MediaPayload media;
        if (customElem != null) {
            // Only an exact match on the media extension tag is decoded. A mismatch clears the
            // local reference, so decoding is skipped.
            if (!Intrinsics.areEqual(customElem.getExtension(), "rentebex-media-v1")) {
                customElem = null;
            }
            if (customElem != null) {
                Object decoded;
                try {
                    String data = customElem.getData();
                    if (data == null) {
                        data = "";
                    }
                    // Decoding errors, including a null data string replaced by empty text, make
                    // media null instead of failing the whole mapping.
                    decoded = (MediaPayload) json.decodeFromString(MediaPayload.Companion.serializer(), data);
                } catch (Throwable th) {
                    decoded = ResultKt.createFailure(th);
                }
                media = (MediaPayload) (decoded instanceof Failure ? null : decoded);
            } else {
                media = null;
            }
        } else {
            media = null;
        }
        CustomElem customElem2 = message.getCustomElem();
        RedPacketPayload redPacket;
        if (customElem2 != null) {
            if (!Intrinsics.areEqual(customElem2.getExtension(), "rentebex-red-packet-v1")) {
                customElem2 = null;
            }
            if (customElem2 != null) {
                Object decoded;
                try {
                    String data2 = customElem2.getData();
                    if (data2 == null) {
                        data2 = "";
                    }
                    decoded = (RedPacketPayload) json.decodeFromString(RedPacketPayload.Companion.serializer(), data2);
                } catch (Throwable th2) {
                    decoded = ResultKt.createFailure(th2);
                }
                redPacket = (RedPacketPayload) (decoded instanceof Failure ? null : decoded);
            } else {
                redPacket = null;
            }
        } else {
            redPacket = null;
        }
        CustomElem customElem3 = message.getCustomElem();
        VoicePayload voice;
        if (customElem3 != null) {
            String voiceExtension = customElem3.getExtension();
            if (voiceExtension == null) {
                voiceExtension = "";
            }
            String voiceData = customElem3.getData();
            if (voiceData == null) {
                voiceData = "";
            }
            // Voice has three outcomes: NotVoice for other extensions, VoiceInvalid when decoding
            // fails or the payload is rejected, and VoiceParsed otherwise. Only VoiceParsed yields
            // a non-null voice.
            boolean isVoice = voiceExtension.equals("rentebex-voice-v1");
            VoiceInvalid invalid = VoiceInvalid.INSTANCE;
            NotVoice notVoice = NotVoice.INSTANCE;
            Object voiceResult;
            if (!isVoice) {
                voiceResult = notVoice;
            } else {
                Object decoded;
                try {
                    // Voice payloads are decoded with VoicePayloads.json rather than the shared
                    // codec.
                    Json voiceJson = VoicePayloads.json;
                    decoded = (VoicePayload) voiceJson.decodeFromString(VoicePayload.Companion.serializer(), voiceData);
                } catch (Throwable th3) {
                    decoded = ResultKt.createFailure(th3);
                }
                VoicePayload parsedVoice = (VoicePayload) (decoded instanceof Failure ? null : decoded);
                // A decoded payload that VoicePayloads.isValid rejects is treated the same as a
                // decoding error.
                if (parsedVoice == null || !VoicePayloads.isValid(parsedVoice)) {
                    voiceResult = invalid;
                } else {
                    voiceResult = new VoiceParsed(parsedVoice);
                }
            }
            if (voiceResult instanceof VoiceParsed) {
                voice = ((VoiceParsed) voiceResult).payload;
            } else {
                if (!voiceResult.equals(invalid) && !voiceResult.equals(notVoice)) {
                    // Exhaustiveness guard. Since voiceResult is always one of the three outcome
                    // values built above, this branch is not reached.
                    throw new NoWhenBranchMatchedException();
                }
                voice = null;
            }
        } else {
            voice = null;
        }
        CustomElem customElem4 = message.getCustomElem();
        CustomMessageSummary card;
        if (customElem4 != null) {
            String cardExtension = customElem4.getExtension();
            String cardData = customElem4.getData();
            // Unlike the other kinds, shared cards are not tied to a single extension tag.
            // SharedCards.parse receives any extension and data, with nulls replaced by empty
            // strings.
            card = SharedCards.parse(cardExtension == null ? "" : cardExtension, cardData == null ? "" : cardData);
        } else {
            card = null;
        }
        CustomElem customElem6 = message.getCustomElem();
        CheckinTipPayload checkin;
        if (customElem6 != null) {
            if (!Intrinsics.areEqual(customElem6.getExtension(), "rentebex-checkin-v1")) {
                customElem6 = null;
            }
            if (customElem6 != null) {
                Object decoded;
                try {
                    String data3 = customElem6.getData();
                    if (data3 == null) {
                        data3 = "";
                    }
                    decoded = (CheckinTipPayload) json.decodeFromString(CheckinTipPayload.Companion.serializer(), data3);
                } catch (Throwable th4) {
                    decoded = ResultKt.createFailure(th4);
                }
                checkin = (CheckinTipPayload) (decoded instanceof Failure ? null : decoded);
            } else {
                checkin = null;
            }
        } else {
            checkin = null;
        }
        boolean unsupported;
        // A custom element that none of the five decoders accepted marks the message as
        // unsupported. For example, a red-packet tag with malformed data leaves redPacket null; if
        // nothing else matches, this flag is set.
        if (message.getCustomElem() != null && media == null && redPacket == null && voice == null && card == null && checkin == null) {
            unsupported = true;
        } else {
            unsupported = false;
        }
        int contentType = message.getContentType();
        NotificationElem notificationElem = message.getNotificationElem();
        String detail;
        // systemMessageDisplayText uses null to mean "not a system message" and an empty string to
        // mean "system event with nothing to show". Any non-null value later forces messageType to
        // group_event.
        if (notificationElem == null) {
            detail = null;
        } else {
            detail = notificationElem.getDetail();
        }
        String systemMessageDisplayText;
        // Group notifications use content types 1500..1599
        if (1500 <= contentType && contentType < 1600) {
            Object parsedDetail;
            try {
                // Notification detail is parsed with Json.Default, not the shared json codec,
                // so its parsing rules can differ from the revoke and payload parsing.
                parsedDetail = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(detail == null ? "" : detail));
            } catch (Throwable th5) {
                parsedDetail = ResultKt.createFailure(th5);
            }
            // A missing or unparseable detail still counts as a group event and yields empty text.
            JsonObject detailObject = (JsonObject) (parsedDetail instanceof Failure ? null : parsedDetail);
            if (detailObject != null) {
                String operatorName = NotificationUsers.displayName(detailObject, "opUser");
                // The operator's name is kept only when the operator's user ID is a 32-digit hex ID
                checkOperator:
                {
                    // A null operator name skips the ID check and simply stays null.
                    if (operatorName != null) {
                        JsonElement opUserElement = detailObject.get("opUser");
                        JsonObject opUser = opUserElement instanceof JsonObject ? (JsonObject) opUserElement : null;
                        if (opUser != null) {
                            JsonElement userIdElement = opUser.get("userID");
                            if (userIdElement != null) {
                                String operatorId = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(userIdElement));
                                if (operatorId != null) {
                                    // Hyphens are removed before the length check, so a dashed
                                    // UUID such as 123e4567-e89b-12d3-a456-426614174000 compacts
                                    // to 32 hex characters and keeps the name. Any other length
                                    // fails the check.
                                    String compactId = StringsKt.replace(operatorId, "-", "", false);
                                    if (compactId.length() == 32) {
                                        int index = 0;
                                        while (true) {
                                            if (index >= compactId.length()) {
                                                // Scanning the whole string without a non-hex
                                                // character exits the labelled block, which skips
                                                // the reset below.
                                                break checkOperator;
                                            }
                                            if (!StringsKt.contains("0123456789abcdefABCDEF", compactId.charAt(index), false)) {
                                                // The first non-hex character stops the scan and
                                                // leads to the reset below.
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every failed step of the check ends here and discards the operator name.
                    // Texts that would name the operator then use their operator-less form or
                    // become empty.
                    operatorName = null;
                }
                // Only the listed notification types produce text; any other type in the 1500
                // range maps to an empty string.
                switch (contentType) {
                    case 1501:
                        // The creation text needs the validated operator name; without it the text
                        // is empty.
                        systemMessageDisplayText = operatorName != null ? operatorName.concat("创建了群聊") : "";
                        break;
                    case 1504: {
                        // The quit and new-owner texts read their own user fields and do not
                        // depend on the operator ID check.
                        String quitUser = NotificationUsers.displayName(detailObject, "quitUser");
                        systemMessageDisplayText = quitUser != null ? quitUser.concat("退出了群聊") : "";
                        break;
                    }
                    case 1507: {
                        String newOwner = NotificationUsers.displayName(detailObject, "newGroupOwner");
                        systemMessageDisplayText = newOwner != null ? newOwner.concat("已成为新群主") : "";
                        break;
                    }
                    case 1508: {
                        // A blank list of names is treated as absent and gives empty text. With a
                        // validated operator the text names both the operator and the removed
                        // users; otherwise it names only the removed users.
                        String kickedUsers = NotificationUsers.displayNames(detailObject, "kickedUserList");
                        if (StringsKt.isBlank(kickedUsers)) {
                            kickedUsers = null;
                        }
                        if (kickedUsers != null) {
                            systemMessageDisplayText = operatorName != null
                                    ? operatorName + "将" + kickedUsers + "移出了群聊"
                                    : kickedUsers.concat("被移出了群聊");
                        } else {
                            systemMessageDisplayText = "";
                        }
                        break;
                    }
                    case 1509: {
                        // Mirrors the kick case: blank invitee names give empty text, and the
                        // operator is mentioned only if it passed the ID check.
                        String invitedUsers = NotificationUsers.displayNames(detailObject, "invitedUserList");
                        if (StringsKt.isBlank(invitedUsers)) {
                            invitedUsers = null;
                        }
                        if (invitedUsers != null) {
                            systemMessageDisplayText = operatorName != null
                                    ? operatorName + "邀请" + invitedUsers + "加入了群聊"
                                    : invitedUsers.concat("加入了群聊");
                        } else {
                            systemMessageDisplayText = "";
                        }
                        break;
                    }
                    case 1511:
                        systemMessageDisplayText = "群聊已解散";
                        break;
                    case 1520: {
                        // The new name is read from group.groupName in the detail; a missing,
                        // non-primitive-content or blank name gives empty text.
                        JsonElement groupElement = detailObject.get("group");
                        JsonObject group = groupElement instanceof JsonObject ? (JsonObject) groupElement : null;
                        String newGroupName = null;
                        if (group != null) {
                            JsonElement groupNameElement = group.get("groupName");
                            if (groupNameElement != null) {
                                newGroupName = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(groupNameElement));
                                if (newGroupName != null && StringsKt.isBlank(newGroupName)) {
                                    newGroupName = null;
                                }
                            }
                        }
                        if (newGroupName != null) {
                            systemMessageDisplayText = operatorName != null
                                    ? operatorName + "修改群名为“" + newGroupName + "”"
                                    : StringConcat.of("群名已改为“", newGroupName, "”");
                        } else {
                            systemMessageDisplayText = "";
                        }
                        break;
                    }
                    default:
                        systemMessageDisplayText = "";
                        break;
                }
            } else {
                systemMessageDisplayText = "";
            }
        } else {
            systemMessageDisplayText = null;
        }
        if (systemMessageDisplayText == null) {
            // Check-in tips apply only when no group notification text was set, and they also
            // become group events.
            if (checkin != null) {
                String checkinNickname = message.getSenderNickname();
                String memberName;
                // The sender nickname is trimmed, and a null or blank nickname falls back to a
                // generic member label.
                if (checkinNickname != null) {
                    memberName = StringsKt.trim(checkinNickname).toString();
                    if (StringsKt.isBlank(memberName)) {
                        memberName = null;
                    }
                    if (memberName == null) {
                        memberName = "群成员";
                    }
                } else {
                    memberName = "群成员";
                }
                int streakDays = checkin.streakDays;
                // A streak of 2 or more days appends the count; for example, streakDays 5 adds 5
                // days to the text. A streak of 0 or 1 yields just the check-in phrase.
                systemMessageDisplayText = streakDays >= 2 ? memberName + "签到了，连续 " + streakDays + " 天"
                        : memberName.concat("签到了");
            }
            // Revoke notices are examined last. A 2101 message whose detail parses and that
            // RevokeRules hides gets empty text, making it a hidden group event. Otherwise the
            // text stays null and the message is mapped as ordinary content.
            if (systemMessageDisplayText == null) {
                int contentType2 = message.getContentType();
                NotificationElem notificationElem2 = message.getNotificationElem();
                String revokeDetail;
                if (notificationElem2 == null) {
                    revokeDetail = null;
                } else {
                    revokeDetail = notificationElem2.getDetail();
                }
                boolean hiddenRevoke;
                if (contentType2 == 2101) {
                    Object parsedRevoke;
                    try {
                        parsedRevoke = JsonElementKt.getJsonObject(json.parseToJsonElement(revokeDetail == null ? "" : revokeDetail));
                    } catch (Throwable th6) {
                        parsedRevoke = ResultKt.createFailure(th6);
                    }
                    JsonObject revokeObject = (JsonObject) (parsedRevoke instanceof Failure ? null : parsedRevoke);
                    if (revokeObject != null) {
                        hiddenRevoke = RevokeRules.shouldHide(MapsKt.getValue(revokeObject, "revokerID"),
                                MapsKt.getValue(revokeObject, "sourceMessageSendID"));
                    } else {
                        hiddenRevoke = false;
                    }
                } else {
                    hiddenRevoke = false;
                }
                if (hiddenRevoke) {
                    systemMessageDisplayText = "";
                } else {
                    systemMessageDisplayText = null;
                }
            }
        }
        // Identity and routing fields are copied with nulls replaced by empty strings; status and
        // seq are primitives and are copied as they are.
        int status = message.getStatus();
        String clientMsgID = message.getClientMsgID();
        if (clientMsgID == null) {
            clientMsgID = "";
        }
        String serverMsgID = message.getServerMsgID();
        if (serverMsgID == null) {
            serverMsgID = "";
        }
        int seq = message.getSeq();
        String sendID = message.getSendID();
        if (sendID == null) {
            sendID = "";
        }
        String senderNickname = message.getSenderNickname();
        if (senderNickname == null) {
            senderNickname = "";
        }
        String recvID = message.getRecvID();
        if (recvID == null) {
            recvID = "";
        }
        String groupID = message.getGroupID();
        if (groupID == null) {
            groupID = "";
        }
        String content;
        // When the message is not a system message, content is chosen in this order: card display
        // text, red-packet greeting, voice name, media type and name, the unsupported placeholder,
        // then text element content, ending with an empty string. Each step runs only when the
        // previous one gave null.
        if (systemMessageDisplayText == null) {
            if (card != null) {
                content = card.displayText;
            } else {
                content = null;
            }
            if (content == null) {
                if (redPacket != null) {
                    // The red-packet label is followed by a space and the greeting, so a greeting
                    // of Best wishes ends the content with that phrase.
                    content = "[红包] " + redPacket.greeting;
                } else {
                    content = null;
                }
                if (content == null) {
                    if (voice != null) {
                        content = "[语音] " + voice.name;
                    } else {
                        content = null;
                    }
                    if (content == null) {
                        if (media != null) {
                            // Media content is the media type in brackets plus the name; for
                            // example, mediaType image and name a.png give [image] a.png.
                            content = "[" + media.mediaType + "] " + media.name;
                        } else {
                            content = null;
                        }
                        if (content == null) {
                            if (unsupported) {
                                content = "[\u4e0d\u652f\u6301\u7684\u6d88\u606f]";
                            } else {
                                content = null;
                            }
                            if (content == null) {
                                TextElem textElem = message.getTextElem();
                                if (textElem == null) {
                                    content = null;
                                } else {
                                    content = textElem.getContent();
                                }
                                if (content == null) {
                                    content = "";
                                }
                            }
                        }
                    }
                }
            }
        } else {
            content = systemMessageDisplayText;
        }
        long sendTime = message.getSendTime();
        String messageType;
        // messageType follows the same precedence as content. Card kinds split into location and
        // contact, and media uses its own mediaType string. An unsupported custom message still
        // reports text.
        if (systemMessageDisplayText != null) {
            messageType = "group_event";
        } else if (card != null) {
            if (card.kind == SharedCardKind.LOCATION) {
                messageType = "location";
            } else {
                messageType = "contact";
            }
        } else if (redPacket != null) {
            messageType = "red_packet";
        } else if (voice != null) {
            messageType = "voice";
        } else if (media != null) {
            messageType = media.mediaType;
        } else {
            messageType = "text";
        }
        String mediaUrl;
        // URL, name and MIME type prefer the voice payload and fall back to media when the voice
        // value is null. Size and duration below instead take the voice value, even when it is
        // null, whenever a voice payload exists.
        if (voice == null || (mediaUrl = voice.url) == null) {
            mediaUrl = media != null ? media.url : null;
        }
        String mediaName;
        if (voice == null || (mediaName = voice.name) == null) {
            mediaName = media != null ? media.name : null;
        }
        String mediaMimeType;
        if (voice == null || (mediaMimeType = voice.mimeType) == null) {
            mediaMimeType = media != null ? media.mimeType : null;
        }
        Long mediaSize;
        if (voice != null) {
            mediaSize = voice.size;
        } else if (media == null) {
            mediaSize = null;
        } else {
            mediaSize = media.size;
        }
        Long mediaDuration;
        if (voice != null) {
            mediaDuration = voice.duration;
        } else if (media != null) {
            // Only video media report a duration, and a null, zero or negative duration is
            // dropped.
            MediaPayload video = Intrinsics.areEqual(media.mediaType, "video") ? media : null;
            if (video != null) {
                mediaDuration = video.duration;
                if (mediaDuration == null || mediaDuration.longValue() <= 0L) {
                    mediaDuration = null;
                }
            } else {
                mediaDuration = null;
            }
        } else {
            mediaDuration = null;
        }
        // Width and height are reported only for images and videos with both dimensions set
        Integer mediaWidth;
        if (media != null) {
            String widthType = media.mediaType;
            MediaPayload visual = !Intrinsics.areEqual(widthType, "image") && !Intrinsics.areEqual(widthType, "video") ? null : media;
            if (visual != null) {
                Integer width = visual.width;
                boolean hasSize;
                if ((width != null ? width.intValue() : 0) > 0) {
                    Integer height = visual.height;
                    hasSize = (height != null ? height.intValue() : 0) > 0;
                } else {
                    hasSize = false;
                }
                if (!hasSize) {
                    visual = null;
                }
                mediaWidth = visual != null ? visual.width : null;
            } else {
                mediaWidth = null;
            }
        } else {
            mediaWidth = null;
        }
        Integer mediaHeight;
        // Repeats the width logic, so height is also reported only for images or videos whose
        // width and height are both positive.
        if (media != null) {
            String heightType = media.mediaType;
            MediaPayload visual = !Intrinsics.areEqual(heightType, "image") && !Intrinsics.areEqual(heightType, "video") ? null : media;
            if (visual != null) {
                Integer width = visual.width;
                boolean hasSize;
                if ((width != null ? width.intValue() : 0) > 0) {
                    Integer height = visual.height;
                    hasSize = (height != null ? height.intValue() : 0) > 0;
                } else {
                    hasSize = false;
                }
                if (!hasSize) {
                    visual = null;
                }
                mediaHeight = visual != null ? visual.height : null;
            } else {
                mediaHeight = null;
            }
        } else {
            mediaHeight = null;
        }
        // All red-packet columns stay null unless a red-packet payload was decoded; amount and
        // count are boxed from primitives.
        String packetId = redPacket != null ? redPacket.packetId : null;
        Long packetAmount = redPacket != null ? Long.valueOf(redPacket.amount) : null;
        Integer packetCount = redPacket != null ? Integer.valueOf(redPacket.count) : null;
        String packetGreeting = redPacket != null ? redPacket.greeting : null;
        Object ex = message.getEx();
        String exText = ex instanceof String ? (String) ex : null;
        // The ex string is kept only for plain text messages. It must be a non-blank String, and
        // the message must have a text element and no custom element.
        String messageEx = exText != null && message.getCustomElem() == null && message.getTextElem() != null
                && !StringsKt.isBlank(exText) ? exText : null;
        String rawGroupID = message.getGroupID();
        // The SDK read flag is used only for messages without a group ID, so messages with a
        // non-blank group ID are always stored with isRead false.
        boolean isRead = (rawGroupID == null || StringsKt.isBlank(rawGroupID)) && message.isRead();
        return new MessageEntity(conversationId, clientMsgID, serverMsgID, sendID, recvID, groupID, content, sendTime, messageType,
                mediaUrl, mediaName, mediaMimeType, mediaSize, mediaDuration, mediaWidth, mediaHeight, packetId, packetAmount,
                packetCount, packetGreeting, status, seq, senderNickname, messageEx, isRead);
    }

    /**
     * Convenience overload that maps the message with an empty conversation ID.
     */
    public static MessageEntity toMessageEntity(Message message) {
        return toMessageEntity("", message);
    }

    /**
     * Removes every hyphen and then the surrounding whitespace; for example, " ab-cd-ef " becomes
     * abcdef.
     */
    public static final String removeHyphens(String value) {
        return StringsKt.trim(StringsKt.replace(value, "-", "", false)).toString();
    }
}
