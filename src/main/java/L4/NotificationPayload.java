package L4;

/** What a push's data parses to. */
public interface NotificationPayload {
}
