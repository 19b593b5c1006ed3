package messages

/** What a shared card custom message carries. */
enum class SharedCardKind { CONTACT, LOCATION }
