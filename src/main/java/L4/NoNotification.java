package L4;

/** A push without a type. */
public final class NoNotification implements NotificationPayload {
   public static final NoNotification INSTANCE = new NoNotification();

   private NoNotification() {
   }
}
