/*
 * Supplies the reusable SQL that empties the country table, which the country DAO runs before
 * reinserting rows.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CountryDeleteAllStatement extends SharedSQLiteStatement {
   public CountryDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM country";
   }
}
