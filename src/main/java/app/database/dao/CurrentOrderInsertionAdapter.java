/*
 * Binds an EntityCurrentOrder to the three placeholders of an insert-or-replace into
 * current_order.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCurrentOrder;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CurrentOrderInsertionAdapter extends EntityInsertionAdapter {
   public CurrentOrderInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `current_order` (`id`,`order_id`,`type`) VALUES (?,?,?)";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final Object entity) {
      EntityCurrentOrder value = (EntityCurrentOrder)entity;
      // Positions follow the column list: id is 1, order_id is 2, type is 3. A null id or type is
      // bound as SQL NULL.
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getId());
      }

      // The order id is a primitive, so it is always bound as a number.
      statement.bindLong(2, value.getOrderID());
      if (value.getType() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getType());
      }

   }
}
