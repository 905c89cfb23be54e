package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCurrentOrder;

import persistence.Database;
import persistence.InsertAdapter;
import sqlite.BoundStatement;

public final class CurrentOrderInsertionAdapter extends InsertAdapter {
   public CurrentOrderInsertionAdapter(Database database) {
      super(database, 1);
   }

   @Override
   public String createQuery() {
      // OR REPLACE overwrites a row that conflicts on a key or unique column.
      return "INSERT OR REPLACE INTO `current_order` (`id`,`order_id`,`type`) VALUES (?,?,?)";
   }

   @Override
   public void bind(final BoundStatement statement, final Object entity) {
      EntityCurrentOrder value = (EntityCurrentOrder)entity;
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getId());
      }

      // orderID is a primitive and is always bound; only id and type may bind NULL.
      statement.bindLong(2, value.getOrderID());
      if (value.getType() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getType());
      }

   }
}
