package F2;

/** Stand-in for Firebase's RemoteMessage.Notification: {@link #l} is the body ("gcm.n.body"). */
public final class a_2 {
   public final String l;

   public a_2(V.a_2 params) {
      l = params.getString("body");
   }
}
