/*
 * Supplies the reusable SQL that removes every floating-order row, which the DAO's clear method
 * runs.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FloatingOrderDeleteAllStatement extends SharedSQLiteStatement {
   public FloatingOrderDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM floating_order";
   }
}
