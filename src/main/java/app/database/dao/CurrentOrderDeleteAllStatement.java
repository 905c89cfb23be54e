/*
 * Supplies the reusable SQL that deletes every current-order row, which clear runs and which
 * replace runs before inserting.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CurrentOrderDeleteAllStatement extends SharedSQLiteStatement {
   public CurrentOrderDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM current_order";
   }
}
