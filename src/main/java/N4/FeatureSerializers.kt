/*
 * Singleton serializers for the feature domain types, built from the shared FieldlessSerializer
 * and EnumNameSerializer. Every object but one treats its type as having no fields. It writes an
 * empty structure, reads back only an empty one, and creates the value with the type's no-argument
 * constructor. MomentSubmissionStage, the only enum here, is instead reached through a lazily
 * built serializer. Each object, and its descriptor with it, is created on first access.
 */
package N4

// The serializers of the domain types in com.rentebex.android.domain.feature.

import com.rentebex.android.domain.feature.*
import kotlinx.serialization.KSerializer
import L4.EnumNameSerializer
import L4.FieldlessSerializer

/**
 * The serial name comes from the class's JVM name, so moving or renaming
 * BindWithdrawalAddressRequest changes the name that any format writes for it. The constructor
 * reference stops compiling if the class loses its no-argument constructor.
 */
object BindWithdrawalAddressRequestSerializer : FieldlessSerializer<BindWithdrawalAddressRequest>(BindWithdrawalAddressRequest::class.java.name, ::BindWithdrawalAddressRequest)
object ContactLabelSerializer : FieldlessSerializer<ContactLabel>(ContactLabel::class.java.name, ::ContactLabel)
/**
 * Page types are serialized as empty structures too, so nothing nested in a page is written or
 * read. The same holds for FavoritePage, GroupNoticePage, MomentInteractionPage and MomentPage.
 */
object ContactLabelPageSerializer : FieldlessSerializer<ContactLabelPage>(ContactLabelPage::class.java.name, ::ContactLabelPage)
/**
 * serialize reads nothing from the value, so a command holding any data still encodes to {} in
 * JSON and decodes to a freshly constructed instance.
 */
object CreateMomentCommandSerializer : FieldlessSerializer<CreateMomentCommand>(CreateMomentCommand::class.java.name, ::CreateMomentCommand)
object CreateMomentCommentSerializer : FieldlessSerializer<CreateMomentComment>(CreateMomentComment::class.java.name, ::CreateMomentComment)
object CreateMomentReportSerializer : FieldlessSerializer<CreateMomentReport>(CreateMomentReport::class.java.name, ::CreateMomentReport)
object DirectConversationSettingsSerializer : FieldlessSerializer<DirectConversationSettings>(DirectConversationSettings::class.java.name, ::DirectConversationSettings)
object ExtendedProfileSerializer : FieldlessSerializer<ExtendedProfile>(ExtendedProfile::class.java.name, ::ExtendedProfile)
object FavoriteMessageSerializer : FieldlessSerializer<FavoriteMessage>(FavoriteMessage::class.java.name, ::FavoriteMessage)
object FavoritePageSerializer : FieldlessSerializer<FavoritePage>(FavoritePage::class.java.name, ::FavoritePage)
object GroupCheckinSerializer : FieldlessSerializer<GroupCheckin>(GroupCheckin::class.java.name, ::GroupCheckin)
object GroupCheckinDaySerializer : FieldlessSerializer<GroupCheckinDay>(GroupCheckinDay::class.java.name, ::GroupCheckinDay)
object GroupCheckinRosterSerializer : FieldlessSerializer<GroupCheckinRoster>(GroupCheckinRoster::class.java.name, ::GroupCheckinRoster)
/**
 * The roster member has its own object, and the roster serializer never delegates to it.
 */
object GroupCheckinRosterMemberSerializer : FieldlessSerializer<GroupCheckinRosterMember>(GroupCheckinRosterMember::class.java.name, ::GroupCheckinRosterMember)
object GroupConfigSerializer : FieldlessSerializer<GroupConfig>(GroupConfig::class.java.name, ::GroupConfig)
object GroupConfigUpdateSerializer : FieldlessSerializer<GroupConfigUpdate>(GroupConfigUpdate::class.java.name, ::GroupConfigUpdate)
object GroupFeatureSnapshotSerializer : FieldlessSerializer<GroupFeatureSnapshot>(GroupFeatureSnapshot::class.java.name, ::GroupFeatureSnapshot)
object GroupNoticeSerializer : FieldlessSerializer<GroupNotice>(GroupNotice::class.java.name, ::GroupNotice)
object GroupNoticeContextSerializer : FieldlessSerializer<GroupNoticeContext>(GroupNoticeContext::class.java.name, ::GroupNoticeContext)
object GroupNoticePageSerializer : FieldlessSerializer<GroupNoticePage>(GroupNoticePage::class.java.name, ::GroupNoticePage)
object GroupPinSetSerializer : FieldlessSerializer<GroupPinSet>(GroupPinSet::class.java.name, ::GroupPinSet)
object IdentityLeaseSerializer : FieldlessSerializer<IdentityLease>(IdentityLease::class.java.name, ::IdentityLease)
object IdentityStatusSerializer : FieldlessSerializer<IdentityStatus>(IdentityStatus::class.java.name, ::IdentityStatus)
object IdentitySubmissionSerializer : FieldlessSerializer<IdentitySubmission>(IdentitySubmission::class.java.name, ::IdentitySubmission)
object LocalGroupDaySerializer : FieldlessSerializer<LocalGroupDay>(LocalGroupDay::class.java.name, ::LocalGroupDay)
object MessageFavoriteSerializer : FieldlessSerializer<MessageFavorite>(MessageFavorite::class.java.name, ::MessageFavorite)
object MessageMentionSerializer : FieldlessSerializer<MessageMention>(MessageMention::class.java.name, ::MessageMention)
object MessageQuoteSerializer : FieldlessSerializer<MessageQuote>(MessageQuote::class.java.name, ::MessageQuote)
object MomentCommentSerializer : FieldlessSerializer<MomentComment>(MomentComment::class.java.name, ::MomentComment)
object MomentInteractionSerializer : FieldlessSerializer<MomentInteraction>(MomentInteraction::class.java.name, ::MomentInteraction)
object MomentInteractionPageSerializer : FieldlessSerializer<MomentInteractionPage>(MomentInteractionPage::class.java.name, ::MomentInteractionPage)
object MomentMediaSerializer : FieldlessSerializer<MomentMedia>(MomentMedia::class.java.name, ::MomentMedia)
object MomentMediaInputSerializer : FieldlessSerializer<MomentMediaInput>(MomentMediaInput::class.java.name, ::MomentMediaInput)
object MomentNoticesSerializer : FieldlessSerializer<MomentNotices>(MomentNotices::class.java.name, ::MomentNotices)
object MomentPageSerializer : FieldlessSerializer<MomentPage>(MomentPage::class.java.name, ::MomentPage)
object MomentPostSerializer : FieldlessSerializer<MomentPost>(MomentPost::class.java.name, ::MomentPost)
object MomentScanStatusSerializer : FieldlessSerializer<MomentScanStatus>(MomentScanStatus::class.java.name, ::MomentScanStatus)
/**
 * Unlike its neighbours, this object is a holder, not a serializer. Callers take
 * serializerLazy.value to get an EnumNameSerializer whose descriptor has one element per constant,
 * in declaration order.
 */
object MomentSubmissionStageSerializer {
    // Within an object, @JvmField makes serializerLazy a static field that Java reads without a
    // getter. lazy uses its default synchronized mode, so concurrent first reads build only one
    // serializer.
    @JvmField
    val serializerLazy: Lazy<KSerializer<MomentSubmissionStage>> = lazy { EnumNameSerializer(MomentSubmissionStage::class.java.name, MomentSubmissionStage.values()) }
}
/**
 * Payment types follow the same empty-structure rule: a PaymentAuthorize value round-trips as {}
 * and comes back from the no-argument constructor.
 */
object PaymentAuthorizationSerializer : FieldlessSerializer<PaymentAuthorization>(PaymentAuthorization::class.java.name, ::PaymentAuthorization)
object PaymentAuthorizeSerializer : FieldlessSerializer<PaymentAuthorize>(PaymentAuthorize::class.java.name, ::PaymentAuthorize)
object PaymentPinSetSerializer : FieldlessSerializer<PaymentPinSet>(PaymentPinSet::class.java.name, ::PaymentPinSet)
object PaymentPinStatusSerializer : FieldlessSerializer<PaymentPinStatus>(PaymentPinStatus::class.java.name, ::PaymentPinStatus)
object PinMessageCommandSerializer : FieldlessSerializer<PinMessageCommand>(PinMessageCommand::class.java.name, ::PinMessageCommand)
object PinnedGroupMessageSerializer : FieldlessSerializer<PinnedGroupMessage>(PinnedGroupMessage::class.java.name, ::PinnedGroupMessage)
