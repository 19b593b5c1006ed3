package core

/** The app's shared services; the session cache holds what a sign-out clears and events waiting for a poll. */
class Services {
    val sessionCache = SessionCache()

    companion object {
        @Volatile
        var current: Services? = null
    }
}

class SessionCache {
    val lock = Any()
    var current: Any? = null
    var pending: MutableList<Any>? = null
}
