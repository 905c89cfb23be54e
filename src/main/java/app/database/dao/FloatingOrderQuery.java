/*
 * Reads rows from a prepared Room query and turns each row into an EntityFloatingOrder, returning
 * them together as a list. It is a Callable, so a caller such as a LiveData builder can run it
 * again and again. Each run goes through the __db field of the DAO passed to the constructor. The
 * cursor is closed after every run, while the pooled query object is released only in finalize, so
 * one instance can be called many times.
 */
package app.database.dao;

import android.database.Cursor;

import com.rallerix.grgrider.database.entity.EntityFloatingOrder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class FloatingOrderQuery implements Callable{
   public final FloatingOrderDao_Impl dao;

   public final RoomSQLiteQuery query;

   public FloatingOrderQuery(FloatingOrderDao_Impl dao, RoomSQLiteQuery roomSqlQuery) {
      this.dao = dao;
      this.query = roomSqlQuery;
   }

   public final Object call() {
      // Opens a fresh cursor on the DAO's __db on each call, so the result reflects the table at
      // the moment of the call.
      Cursor query = DBUtil.query(this.dao.__db, this.query, false, null);
      try {
         // Column positions are looked up by name once per call, before any row is read; a missing
         // column throws IllegalArgumentException.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "order_id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "order_number");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "store_id");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "restaurant_address");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "store_name");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "has_current_order");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "generated_key");
         // The list is sized by the row count, so an empty table gives an empty list, not null.
         ArrayList arrayList = new ArrayList(query.getCount());
         while (query.moveToNext()) {
            // Text columns keep SQL NULL as null. has_current_order is stored as an integer, and
            // any nonzero value means true, so 1 or 2 both give true and 0 gives false.
            arrayList.add(new EntityFloatingOrder(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8)));
         }
         return arrayList;
      } finally {
         query.close();
      }
   }

   /**
    * Releasing the query here rather than in call keeps it usable for every rerun until this
    * object is collected.
    */
   public final void finalize() {
      this.query.release();
   }
}
