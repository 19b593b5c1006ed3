package L4;

import android.content.Context;
import android.content.SharedPreferences;

/** The login generation stored per user id in the "login_generations" preferences. */
public final class LoginGenerationStore {
   /** Held while a generation is checked and acted on. */
   public static final Object LOCK = new Object();

   private final SharedPreferences preferences;

   public LoginGenerationStore(Context context, int mode) {
      preferences = context.getSharedPreferences("login_generations", mode);
   }

   public String currentGeneration(String userId) {
      return preferences.getString(userId, null);
   }

   public void record(String userId, String generation) {
      preferences.edit().putString(userId, generation).apply();
   }
}
