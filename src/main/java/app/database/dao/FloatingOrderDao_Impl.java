/*
 * Implements floating-order storage on Room, where many orders can be held at once, unlike the
 * single current order. Reads return rows in ascending timestamp order, either once through
 * getFloatingOrders or continuously through a LiveData whose callable Room reruns when
 * floating_order changes. Writes upsert a single order or delete either one order by id or the
 * whole table, each through a reusable shared statement or adapter inside its own transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rallerix.grgrider.database.entity.EntityFloatingOrder;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FloatingOrderDao_Impl implements FloatingOrderDao {
   public final RoomDatabase __db;
   public final FloatingOrderInsertionAdapter __insertionAdapterOfEntityFloatingOrder;
   public final FloatingOrderDeleteAllStatement __preparedStmtOfDeleteAll;
   /**
    * A parameterized delete whose one placeholder is bound to the order id on each use.
    */
   public final FloatingOrderDeleteByIdStatement __preparedStmtOfDeleteByOrderId;

   public FloatingOrderDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfEntityFloatingOrder = new FloatingOrderInsertionAdapter(__db);
      this.__preparedStmtOfDeleteAll = new FloatingOrderDeleteAllStatement(__db);
      this.__preparedStmtOfDeleteByOrderId = new FloatingOrderDeleteByIdStatement(__db);
   }

   @Override
   public LiveData<List<EntityFloatingOrder>> observeFloatingOrders() {
      // Sorted by ascending timestamp, so a smaller timestamp comes first: rows stamped 100 and 50
      // arrive as 50, then 100.
      String _sql = "SELECT * FROM floating_order ORDER BY timestamp ASC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"floating_order"}, new FloatingOrderQuery(this, _statement));
   }

   @Override
   public void replace(final EntityFloatingOrder entityFloatingOrder) {
      // Only this order's row is written and the other floating orders remain, unlike
      // CurrentOrderDao_Impl.replace, which clears first.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfEntityFloatingOrder.insert(entityFloatingOrder);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public ArrayList<EntityFloatingOrder> getFloatingOrders() {
      String _sql = "SELECT * FROM floating_order ORDER BY timestamp ASC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // A synchronous read on the calling thread.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList orders;
      try {
         int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
         int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
         int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
         int _cursorIndexOfRestaurantAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_address");
         int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
         int _cursorIndexOfHasCurrentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "has_current_order");
         int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
         int _cursorIndexOfGeneratedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "generated_key");
         ArrayList<EntityFloatingOrder> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // order_id, store_id and timestamp are primitive longs read without null checks; the
            // text columns go through isNull, so an SQL NULL becomes a Java null.
            long _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
            String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
               _tmpOrderNumber = null;
            } else {
               _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }

            long _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
            String _tmpRestaurantAddress;
            if (_cursor.isNull(_cursorIndexOfRestaurantAddress)) {
               _tmpRestaurantAddress = null;
            } else {
               _tmpRestaurantAddress = _cursor.getString(_cursorIndexOfRestaurantAddress);
            }

            String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
               _tmpStoreName = null;
            } else {
               _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }

            // Booleans are stored as integers and any nonzero value reads as true, so a stored 1
            // gives true and a stored 0 gives false.
            boolean _tmpHasCurrentOrder = _cursor.getInt(_cursorIndexOfHasCurrentOrder) != 0;
            long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpGeneratedKey;
            if (_cursor.isNull(_cursorIndexOfGeneratedKey)) {
               _tmpGeneratedKey = null;
            } else {
               _tmpGeneratedKey = _cursor.getString(_cursorIndexOfGeneratedKey);
            }

            // The argument order must match the entity constructor: order id, order number, store
            // id, address, store name, flag, timestamp, generated key.
            EntityFloatingOrder _item = new EntityFloatingOrder(_tmpOrderID, _tmpOrderNumber, _tmpStoreID, _tmpRestaurantAddress, _tmpStoreName, _tmpHasCurrentOrder, _tmpTimestamp, _tmpGeneratedKey);
            _result.add(_item);
         }

         orders = _result;
      } finally {
         _cursor.close();
         // Released here because this statement serves a single read, unlike the one held by the
         // observable query.
         _statement.release();
      }

      return orders;
   }

   @Override
   public void clear() {
      this.__db.assertNotSuspendingTransaction();
      // The shared delete statement is released in finally, so a failed delete still returns it
      // for reuse.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   @Override
   public void deleteByOrderId(final long id) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByOrderId.acquire();
      // Bound before the transaction starts; an id that matches no row deletes nothing and raises
      // no error.
      _stmt.bindLong(1, id);
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Released in finally so the next deleteByOrderId can rebind and reuse it.
         this.__preparedStmtOfDeleteByOrderId.release(_stmt);
      }

   }
}
