/*
 * Maps every row of the current-order query into EntityCurrentOrder objects for LiveData. LiveData
 * reruns call whenever current_order changes, so the query is held for the callable's life and
 * released only on finalization.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rallerix.grgrider.database.entity.EntityCurrentOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class CurrentOrderQueryCallable implements Callable<List<EntityCurrentOrder>> {
   public final RoomSQLiteQuery statement;
   public final CurrentOrderDao_Impl owner;

   public CurrentOrderQueryCallable(CurrentOrderDao_Impl owner, RoomSQLiteQuery statement) {
      this.owner = owner;
      this.statement = statement;
   }

   /**
    * Not done in call(), since each LiveData refresh reuses the same statement.
    */
   public void finalize() {
      this.statement.release();
   }

   public ArrayList<EntityCurrentOrder> call() {
      Cursor _cursor = DBUtil.query(this.owner.__db, statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         // Presized to the cursor's row count, which LIMIT 1 keeps at zero or one.
         ArrayList<EntityCurrentOrder> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getInt(_cursorIndexOfId);
            }

            // Unlike id and type, order_id has no null check, because the entity takes a primitive
            // long.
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

         return _result;
      } finally {
         // Only the cursor is closed after each run; the statement stays open for the next one.
         _cursor.close();
      }
   }
}
