package com.rentebex.android.data.message;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the app's Room database of message reliability: its SQLite file and its DAO. */
public class MessageReliabilityDatabase {
   private final ReliabilityDao dao;

   public MessageReliabilityDatabase(SQLiteDatabase database) {
      this.dao = new ReliabilityDao(database);
   }

   public ReliabilityDao reliabilityDao() {
      return dao;
   }

   /** The DAO over this database. */
   public static final class ReliabilityDao {
      public final SQLiteDatabase database;

      ReliabilityDao(SQLiteDatabase database) {
         this.database = database;
      }
   }
}
