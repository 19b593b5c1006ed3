package session;

/** Stand-in for the app's call/live session: running until {@link #stop}. */
public final class Session {
   private boolean running = true;

   public void stop() {
      running = false;
   }

   public boolean isRunning() {
      return running;
   }
}
