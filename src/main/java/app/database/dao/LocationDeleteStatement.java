/*
 * Gives Room a reusable statement that deletes every row of the location table;
 * LocationDaoImpl.deleteAll acquires and releases it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocationDeleteStatement extends SharedSQLiteStatement {
   public LocationDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM location";
   }
}
