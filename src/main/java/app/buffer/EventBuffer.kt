package app.buffer

import app.openim.session.BufferState

/**
 * Session events: queued until the session is in place and the backlog is flushed, then handed on as
 * they come. The first failing delivery reports onError, once. A discarded buffer drops everything.
 */
class EventBuffer(val handler: (Any?) -> Unit, val onError: () -> Unit) {
    @Volatile
    var state = BufferState.BUFFERING

    val queue = ArrayDeque<Any?>()

    @Volatile
    var discarded = false

    var errorReported = false

    fun enqueue(event: Any?) = synchronized(this) {
        when {
            discarded -> Unit
            state == BufferState.ACTIVE -> runCatching { handler(event) }.onFailure {
                if (!errorReported) {
                    errorReported = true
                    runCatching { onError() }
                }
            }
            else -> queue.addLast(event)
        }
    }

    fun discard() {
        discarded = true
        synchronized(this) {
            state = BufferState.DISCARDED
            queue.clear()
        }
    }
}
