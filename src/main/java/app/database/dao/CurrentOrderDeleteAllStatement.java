package app.database.dao;

import persistence.Database;
import persistence.SharedStatement;

public final class CurrentOrderDeleteAllStatement extends SharedStatement {
   public CurrentOrderDeleteAllStatement(Database database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // Removes every row; clear runs it inside its own transaction.
      return "DELETE FROM current_order";
   }
}
