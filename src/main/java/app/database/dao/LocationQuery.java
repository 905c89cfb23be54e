package app.database.dao;

import android.database.Cursor;

import com.google.android.gms.maps.model.LatLng;
import com.rallerix.grgrider.database.OrderPayloadTypeConverter$fromStringLatLng$type$1;
import com.rallerix.grgrider.database.entity.EntityLocation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import json.JsonConverter;
import util.ExceptionUtils;
import persistence.RoomSqlQuery;

/**
 * Rebuilds the location list each time it is called. It keeps its query object for reuse and
 * releases it only when finalized.
 */
public final class  LocationQuery implements Callable {
   public final LocationDaoImpl dao;

   public final RoomSqlQuery query;

   public LocationQuery(LocationDaoImpl locationDaoImpl, RoomSqlQuery query) {
      this.dao = locationDaoImpl;
      this.query = query;
   }

    /**
     * Releasing here rather than after each call lets the same query run again on every change.
     */
    @Override
    public final void finalize() { query.release(); }

   /**
    * Column indexes are found by name on each call. With the LIMIT 1 query from observeAll, the
    * list has zero or one element.
    */
   public Object call() {
      Cursor cursor = ExceptionUtils.query(this.dao.database, this.query);
      try {
         int columnIndexOrThrow = ExceptionUtils.getColumnIndexOrThrow(cursor, "id");
         int columnIndexOrThrow2 = ExceptionUtils.getColumnIndexOrThrow(cursor, "lat_lng");
         int columnIndexOrThrow3 = ExceptionUtils.getColumnIndexOrThrow(cursor, "geo_hash");
         ArrayList arrayList = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            Integer id = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
            this.dao.converter.getClass();
            String str = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
            Type type = new OrderPayloadTypeConverter$fromStringLatLng$type$1().type;
            JsonConverter jsonConverter = new JsonConverter();
            LatLng latLng = (LatLng) jsonConverter.fromJson(str, type);
            arrayList.add(new EntityLocation(id, latLng, cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3)));
         }
         return arrayList;
      } finally {
         // Only the cursor is closed per call; the query object stays available for the next call.
         cursor.close();
      }
   }

}
