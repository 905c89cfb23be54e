/*
 * Reruns the LIMIT 1 location select for the LiveData built by LocationDaoImpl.observeAll and maps
 * the row, if there is one, to an EntityLocation. Each run borrows the DAO's database and closes
 * its cursor afterwards. The pooled query stays held until this object is finalized, so call can
 * run many times.
 */
package app.database.dao;

import android.database.Cursor;

import com.google.android.gms.maps.model.LatLng;
import com.rallerix.grgrider.database.OrderPayloadTypeConverterFromStringLatLngType1;
import com.rallerix.grgrider.database.entity.EntityLocation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.google.gson.Gson;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class  LocationQuery implements Callable {
   public final LocationDaoImpl dao;

   public final RoomSQLiteQuery query;

   public LocationQuery(LocationDaoImpl locationDaoImpl, RoomSQLiteQuery query) {
      this.dao = locationDaoImpl;
      this.query = query;
   }

    @Override
    public final void finalize() { query.release(); }

   public Object call() {
      // Opens a new cursor per run, so each LiveData refresh sees the current table contents.
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      try {
         // Columns are looked up by name before any row is read; a missing column throws.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "lat_lng");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "geo_hash");
         ArrayList arrayList = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            // Uses the same mapping as LocationDaoImpl.getAll: a nullable id, a LatLng decoded
            // from JSON with Gson (null when the column is NULL), and a nullable geo_hash.
            Integer id = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
            this.dao.converter.getClass();
            String str = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
            Type type = new OrderPayloadTypeConverterFromStringLatLngType1().getType();
            Gson jsonConverter = new Gson();
            LatLng latLng = (LatLng) jsonConverter.fromJson(str, type);
            arrayList.add(new EntityLocation(id, latLng, cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3)));
         }
         // Because of LIMIT 1 the list holds zero or one location, and it is empty when the table
         // is empty.
         return arrayList;
      } finally {
         cursor.close();
      }
   }

}
