package app.database.dao;

import persistence.Database;
import persistence.SharedStatement;

public final class FloatingOrderDeleteAllStatement extends SharedStatement {
   public FloatingOrderDeleteAllStatement(Database database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // Removes every floating order; clear wraps it in a transaction.
      return "DELETE FROM floating_order";
   }
}
