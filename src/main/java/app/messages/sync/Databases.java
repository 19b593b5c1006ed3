/*
 * Each call builds a new Room database instance on the given file name with default builder
 * settings, so callers keep and reuse the one they get.
 */
package app.messages.sync;

import com.rentebex.android.data.message.MessageReliabilityDatabase;

/** Opens the app's Room databases. */
final class Databases {
    private Databases() {
    }

    static MessageReliabilityDatabase open(android.content.Context context, String name) {
        return androidx.room.Room.databaseBuilder(context, MessageReliabilityDatabase.class, name).build();
    }
}
