package app.database.dao;

import persistence.Database;
import persistence.SharedStatement;

public final class CountryDeleteAllStatement extends SharedStatement {
   public CountryDeleteAllStatement(Database database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // Removes every row; callers run it within their own transaction.
      return "DELETE FROM country";
   }
}
