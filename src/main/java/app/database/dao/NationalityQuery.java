/*
 * A Callable that NationalityDaoImpl.observeAll gives to Room's LiveData. Each call selects every
 * nationality row and maps its id and name into an EntityNationality. The cursor is closed on each
 * call, while the pooled query is released only in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import com.rallerix.grgrider.database.entity.EntityNationality;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class NationalityQuery implements Callable {
   public final NationalityDaoImpl dao;
   public final RoomSQLiteQuery query;

   public NationalityQuery(NationalityDaoImpl nationalityDaoImpl, RoomSQLiteQuery query) {
      this.dao = nationalityDaoImpl;
      this.query = query;
   }

   public Object call() {
      // Opens a fresh cursor on the DAO's database for each rerun.
      Cursor  query = DBUtil.query(this.dao.database, this.query, false, null);
      try {
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nationality");
         ArrayList arrayList = new ArrayList(query.getCount());
         while (query.moveToNext()) {
            // A NULL nationality column stays null; the id is read as a long with no null check.
            arrayList.add(new EntityNationality(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
         }
         return arrayList;
      } finally {
         query.close();
      }
   }

   @Override
    public final void finalize() { query.release(); }
}
