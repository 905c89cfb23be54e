package app.database.dao;

import persistence.Database;
import persistence.SharedStatement;

public final class FloatingOrderDeleteByIdStatement extends SharedStatement {
   public FloatingOrderDeleteByIdStatement(Database database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // The one placeholder takes the order id, bound at index 1.
      return "DELETE FROM floating_order WHERE order_id = ?";
   }
}
