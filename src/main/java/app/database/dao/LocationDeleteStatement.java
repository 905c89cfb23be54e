package app.database.dao;

import persistence.RoomDatabase;
import persistence.SharedSqlStatement;

/**
 * Shared statement that deletes every row of the location table.
 */
public final class LocationDeleteStatement extends SharedSqlStatement {
   public LocationDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM location";
   }
}
