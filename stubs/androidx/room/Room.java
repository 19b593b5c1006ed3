package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx.room.Room: builds a database class over the SQLite file of that name. */
public final class Room {
   private Room() {
   }

   public static <T> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
      return new Builder<>(context, klass, name);
   }

   /** Stand-in for RoomDatabase.Builder. */
   public static final class Builder<T> {
      private final Context context;
      private final Class<T> klass;
      private final String name;

      Builder(Context context, Class<T> klass, String name) {
         this.context = context;
         this.klass = klass;
         this.name = name;
      }

      /**
       * Unlike Room, which creates its generated implementation class, this stub opens the file
       * and calls klass's own SQLiteDatabase constructor.
       */
      public T build() {
         SQLiteDatabase database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
         try {
            return klass.getConstructor(SQLiteDatabase.class).newInstance(database);
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + klass.getName(), e);
         }
      }
   }
}
