/*
 * Supplies the reusable delete for one floating order; the DAO binds the order id to placeholder 1
 * before running it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FloatingOrderDeleteByIdStatement extends SharedSQLiteStatement {
   public FloatingOrderDeleteByIdStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM floating_order WHERE order_id = ?";
   }
}
