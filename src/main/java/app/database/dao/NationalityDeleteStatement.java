/*
 * Gives Room a shareable statement that deletes every nationality row;
 * NationalityDaoImpl.deleteAll acquires and releases it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NationalityDeleteStatement extends SharedSQLiteStatement {
   public NationalityDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM nationality";
   }
}
