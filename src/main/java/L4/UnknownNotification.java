package L4;

/** A push whose type is not known or whose ids for its type are missing. */
public final class UnknownNotification implements NotificationPayload {
}
