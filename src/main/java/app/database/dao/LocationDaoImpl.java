/*
 * Stores a single location row with Room. insert clears the table and writes the new entity inside
 * one outer transaction, and both read paths select with LIMIT 1, so a read returns at most one
 * location. The LatLng is kept as JSON text in lat_lng: Gson writes it in the insertion adapter's
 * bind and reads it back with a type token in getAll and in LocationQuery. The database, adapter,
 * delete statement and converter are created once in the constructor and shared by every call;
 * LocationQuery reaches database and converter through this object.
 */
package app.database.dao;

import android.database.Cursor;

import com.google.android.gms.maps.model.LatLng;
import com.rallerix.grgrider.database.OrderPayloadTypeConverterFromStringLatLngType1;
import com.rallerix.grgrider.database.entity.EntityLocation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.rallerix.grgrider.database.OrderPayloadTypeConverter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocationDaoImpl implements LocationDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter insertAdapter;
   public final LocationDeleteStatement deleteStatement;
   /**
    * Also read by LocationQuery through its dao field.
    */
   public final OrderPayloadTypeConverter converter = new OrderPayloadTypeConverter();

   public LocationDaoImpl(RoomDatabase db) {
      this.database = db;
      this.insertAdapter = new EntityInsertionAdapter(db) {
         @Override
         public String createQuery() {
            // OR REPLACE makes a row that clashes with an existing key overwrite that row instead
            // of failing.
            return "INSERT OR REPLACE INTO `location` (`id`,`lat_lng`,`geo_hash`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object obj) {
            EntityLocation  entityLocation = (EntityLocation) obj;
            // A null id is bound as SQL NULL rather than as a number, which leaves key handling to
            // the table definition.
            if (entityLocation.getId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindLong(1, (long) entityLocation.getId().intValue());
            }
            OrderPayloadTypeConverter converter = LocationDaoImpl.this.converter;
            LatLng latLng = entityLocation.getLatLng();
            converter.getClass();
            // The LatLng becomes JSON text; for example, a point at 1.5, 2.0 is stored as an
            // object with latitude 1.5 and longitude 2.0.
            String json = new  Gson().toJson(latLng);
            if (json == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, json);
            }
            if (entityLocation.getGeoHash() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, entityLocation.getGeoHash());
            }
         }
      };
      this.deleteStatement = new LocationDeleteStatement(db);
   }

   /**
    * The delete and the insert run inside one outer transaction. The transactions opened by
    * deleteAll and insertRow nest inside it, so if the insert throws, the delete is rolled back
    * too and the previous row stays in place.
    */
   public void insert(EntityLocation entity) {
      this.database.beginTransaction();
      try {
         deleteAll();
         insertRow(entity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   public LiveData<List<EntityLocation>> observeAll() {
       // The query is not released here; LocationQuery keeps it for every rerun and releases it
       // when that object is finalized.
       RoomSQLiteQuery  acquire = RoomSQLiteQuery.acquire("SELECT * FROM location LIMIT 1", 0);
      // Room reruns LocationQuery whenever the location table is invalidated, so observers receive
      // the new row after each insert.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"location"}, new LocationQuery(this, acquire));
   }

   public ArrayList<EntityLocation> getAll() {
      // With LIMIT 1 the list has zero or one element; after insert, that element is the only
      // stored row.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM location LIMIT 1", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor query = DBUtil.query(this.database, acquire, false, null);
      try {
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "lat_lng");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "geo_hash");
         ArrayList arrayList = new ArrayList(query.getCount());
         while (query.moveToNext()) {
            // id is read as a nullable Integer, so a NULL key stays null instead of becoming 0.
            Integer id = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
            OrderPayloadTypeConverter converter = this.converter;
            String str = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
            converter.getClass();
            Type type = new OrderPayloadTypeConverterFromStringLatLngType1().getType();
             // Gson turns the stored JSON back into a LatLng. A NULL column yields a null string,
             // and Gson returns null for it.
             LatLng latLng = (LatLng) new Gson().fromJson(str, type);
            arrayList.add(new EntityLocation(id, latLng, query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
         }
         return arrayList;
      } finally {
         // The cursor and the pooled query are both released on success and on exception, so each
         // getAll call acquires a fresh query.
         query.close();
         acquire.release();
      }
   }

   /**
    * Opens its own transaction, which nests inside the outer one when called from insert.
    */
   public final void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The shared statement is borrowed here and must be handed back in finally, even when the
      // delete throws, so the next caller can reuse it.
      SupportSQLiteStatement acquire = this.deleteStatement.acquire();
      this.database.beginTransaction();
      try {
         acquire.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteStatement.release(acquire);
      }
   }

   /**
    * Inserts through the adapter in a transaction of its own without clearing the table first;
    * callers that want a single row go through insert.
    */
   public final void insertRow(EntityLocation location) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.insertAdapter.insert(location);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }
}
