/*
 * Binds an EntityFloatingOrder to the eight placeholders of an insert-or-replace into
 * floating_order, so writing an order whose key already exists overwrites that row.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityFloatingOrder;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FloatingOrderInsertionAdapter extends EntityInsertionAdapter {
   public FloatingOrderInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `floating_order` (`order_id`,`order_number`,`store_id`,`restaurant_address`,`store_name`,`has_current_order`,`timestamp`,`generated_key`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final Object entity) {
      EntityFloatingOrder value = (EntityFloatingOrder)entity;
      // Positions follow the column list in createQuery, from order_id at 1 to generated_key at 8.
      // The three numeric fields are primitives and are always bound.
      statement.bindLong(1, value.getOrderID());
      if (value.getOrderNumber() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getOrderNumber());
      }

      statement.bindLong(3, value.getStoreID());
      if (value.getRestaurantAddress() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getRestaurantAddress());
      }

      if (value.getStoreName() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value.getStoreName());
      }

      // SQLite has no boolean type, so the flag is stored as 1 or 0; the reader maps any nonzero
      // value back to true.
      long hasCurrentOrder = value.getHasCurrentOrder() ? 1L : 0L;
      statement.bindLong(6, hasCurrentOrder);
      statement.bindLong(7, value.getTimestamp());
      if (value.getGeneratedKey() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, value.getGeneratedKey());
      }

   }
}
