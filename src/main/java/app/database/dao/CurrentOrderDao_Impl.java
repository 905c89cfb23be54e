/*
 * Implements current-order storage on Room, where the table is treated as holding at most one
 * order: replace clears and then inserts inside one transaction, and both reads use LIMIT 1.
 * Deletes reuse a shared statement, inserts go through an insert-or-replace adapter, and the
 * observable read hands its query to a callable that Room reruns when the table changes.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rallerix.grgrider.database.entity.EntityCurrentOrder;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CurrentOrderDao_Impl implements CurrentOrderDao {
   public final RoomDatabase __db;
   public final CurrentOrderInsertionAdapter __insertionAdapterOfEntityCurrentOrder;
   public final CurrentOrderDeleteAllStatement __preparedStmtOfDeleteAll;

   public CurrentOrderDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfEntityCurrentOrder = new CurrentOrderInsertionAdapter(__db);
      this.__preparedStmtOfDeleteAll = new CurrentOrderDeleteAllStatement(__db);
   }

   @Override
   public LiveData<List<EntityCurrentOrder>> observeCurrentOrder() {
      // LIMIT 1 keeps the list to zero or one element even if the table holds more rows; an empty
      // table gives an empty list, not null.
      String _sql = "SELECT * FROM current_order LIMIT 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"current_order"}, new CurrentOrderQueryCallable(this, _statement));
   }

   @Override
   public void replace(final EntityCurrentOrder currentOrder) {
      // clear and insertCurrentOrder each open their own nested transaction. The outer one makes
      // the swap atomic, so a failed insert rolls back the clear and the old row remains.
      this.__db.beginTransaction();
      try {
         clear();
         insertCurrentOrder(currentOrder);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public ArrayList<EntityCurrentOrder> getCurrentOrders() {
      String _sql = "SELECT * FROM current_order LIMIT 1";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Runs synchronously on the calling thread, unlike observeCurrentOrder.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList orders;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         ArrayList<EntityCurrentOrder> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getInt(_cursorIndexOfId);
            }

            // order_id is read as a primitive long with no null check, unlike id and type.
            long _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
            String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpType = null;
            } else {
               _tmpType = _cursor.getString(_cursorIndexOfType);
            }

            EntityCurrentOrder _item = new EntityCurrentOrder(_tmpId, _tmpOrderID, _tmpType);
            _result.add(_item);
         }

         orders = _result;
      } finally {
         _cursor.close();
         // This query is used once, so its statement is released here along with the cursor. Doing
         // it in finally means a mapping error still frees both.
         _statement.release();
      }

      return orders;
   }

   @Override
   public void clear() {
      this.__db.assertNotSuspendingTransaction();
      // The shared delete statement is acquired before the transaction and released in finally, so
      // later clears can reuse it.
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

   public void insertCurrentOrder(final EntityCurrentOrder currentOrder) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfEntityCurrentOrder.insert(currentOrder);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
