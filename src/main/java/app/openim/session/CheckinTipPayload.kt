package app.openim.session

import kotlinx.serialization.Serializable

/** Data of a "rentebex-checkin-v1" custom message. */
@Serializable
class CheckinTipPayload(@JvmField val streakDays: Int)
