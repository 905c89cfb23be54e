/*
 * Provides the reusable statement that empties pending_order; PendingOrderDaoImpl.clear uses it,
 * and so does insert.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PendingOrderDeleteStatement extends SharedSQLiteStatement {
   public PendingOrderDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM pending_order";
   }
}
