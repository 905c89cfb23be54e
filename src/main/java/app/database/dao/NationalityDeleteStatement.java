package app.database.dao;

import persistence.RoomDatabase;
import persistence.SharedSqlStatement;

/**
 * Shared statement that empties the nationality table.
 */
public final class NationalityDeleteStatement extends SharedSqlStatement {
   public NationalityDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM nationality";
   }
}
