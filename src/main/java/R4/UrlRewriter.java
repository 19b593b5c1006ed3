package R4;

/** Maps a server address to the one this build uses; null keeps it. */
public interface UrlRewriter {
   String rewrite(String url);
}
