package R4;

/** The UrlRewriter in force, if any. */
public final class UrlRewriters {
   public static volatile UrlRewriter current;

   private UrlRewriters() {
   }
}
