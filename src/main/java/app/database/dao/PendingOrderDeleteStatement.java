package app.database.dao;

import persistence.RoomDatabase;
import persistence.SharedSqlStatement;

public final class PendingOrderDeleteStatement extends SharedSqlStatement {
   public PendingOrderDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM pending_order";
   }
}
