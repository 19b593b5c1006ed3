package L4;

/** A user's notification settings: everything muted, sound, vibration. */
public final class ConversationRecord {
   public final boolean muted;
   public final boolean sound;
   public final boolean vibration;

   public ConversationRecord(boolean muted, boolean sound, boolean vibration) {
      this.muted = muted;
      this.sound = sound;
      this.vibration = vibration;
   }
}
