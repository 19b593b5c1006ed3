package app.openim.session

import kotlinx.serialization.Serializable

/** Data of a "rentebex-red-packet-v1" custom message. */
@Serializable
class RedPacketPayload(
    @JvmField val count: Int,
    @JvmField val amount: Long,
    @JvmField val packetId: String,
    @JvmField val greeting: String,
    @JvmField val theme: String,
)
