package L4;

/** Whether a push is shown, and with sound and vibration. */
public final class NotificationDecision {
   public final boolean allowed;
   public final boolean sound;
   public final boolean vibration;

   public NotificationDecision(boolean allowed, boolean sound, boolean vibration) {
      this.allowed = allowed;
      this.sound = sound;
      this.vibration = vibration;
   }

   /** Kotlin's copy with defaults: a set bit (1 allowed, 2 sound, 4 vibration) keeps the decision's own value. */
   public static NotificationDecision copy$default(NotificationDecision decision, boolean allowed, boolean sound,
         boolean vibration, int mask) {
      return new NotificationDecision((mask & 1) != 0 ? decision.allowed : allowed,
            (mask & 2) != 0 ? decision.sound : sound, (mask & 4) != 0 ? decision.vibration : vibration);
   }
}
