package app.routing

/** The form in which server addresses are used: trimmed, without trailing slashes. */
object AddressRouter {
    fun route(address: String): String = address.trim().trimEnd('/')
}
