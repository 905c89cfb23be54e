/*
 * A Callable that PendingOrderDaoImpl.observeAll hands to Room's LiveData. Each call runs the
 * LIMIT 1 pending_order select on the DAO's database and maps the row, if present, into an
 * EntityPendingOrder, decoding the customer address and restaurant details from JSON with Gson.
 * The mapping mirrors PendingOrderDaoImpl.getAll column for column, but it reads inside an endless
 * loop that returns the list once the cursor runs out. The cursor is closed after every call,
 * while the pooled query is released only in finalize, so the same object can rerun on each table
 * change.
 */
package app.database.dao;

import android.database.Cursor;

import com.rallerix.grgrider.database.OrderPayloadTypeConverterFromStringEntityCustomerAddressType1;
import com.rallerix.grgrider.database.OrderPayloadTypeConverterFromStringEntityRestaurantDetailsType1;
import com.rallerix.grgrider.database.entity.EntityCustomerAddress;
import com.rallerix.grgrider.database.entity.EntityPendingOrder;
import com.rallerix.grgrider.database.entity.EntityRestaurantDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.google.gson.Gson;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public  final class PendingOrderQuery implements Callable {
   /**
    * Supplies the database and the converter; this is the DAO that created this callable.
    */
   public final PendingOrderDaoImpl dao;

   /**
    * Held for the lifetime of this object and reused on every call.
    */
   public final RoomSQLiteQuery query;

   public PendingOrderQuery(PendingOrderDaoImpl pendingOrderDaoImpl, RoomSQLiteQuery query) {
      this.dao = pendingOrderDaoImpl;
      this.query = query;
   }

   public final Object call() {
      // Each call gets a fresh cursor, which is closed in finally whether the mapping succeeds or
      // throws.
      Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
      try {
         // Column lookups happen once per call, before the loop; a missing column throws before
         // any row is mapped.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "generated_key");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "order_id");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "store_id");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "deliver_notes");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "order_notes");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "date_created");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "order_number");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "delivery_time");
         int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "type");
         int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "order_status");
         int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "payment_type");
         int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
         int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "order_amount");
         int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "cooldown");
         int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "customer_address");
         int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "resto");
         // The list is sized by the row count, which LIMIT 1 keeps at 0 or 1.
         ArrayList arrayList = new ArrayList(query.getCount());
         // The loop has no condition; the only normal exit is the return when moveToNext finds no
         // further row, and the finally block still closes the cursor then.
         while (true) {
            // These locals are declared on each pass and assigned in every branch below, so no
            // value carries over from an earlier row.
            String str;
             String str2;
             String str3;
             String str4;
             String str5;
             String str6;
             String str7;
             String str8;
             String str9;
             String str10;
             String str11;
             String str12;
             // Column indices are copied into locals at the top of each pass and written back
             // after the row is added. The values do not change, so every pass reads the same
             // positions.
             int i = columnIndexOrThrow16;
             int i2 = columnIndexOrThrow17;
             int i3 = columnIndexOrThrow;
             int i4 = columnIndexOrThrow2;
             int i5 = columnIndexOrThrow3;
             int i6 = columnIndexOrThrow4;
             int i7 = columnIndexOrThrow5;
             int i8 = columnIndexOrThrow6;
             int i9 = columnIndexOrThrow7;
             int i10 = columnIndexOrThrow8;
             int i11 = columnIndexOrThrow9;
             int i12 = columnIndexOrThrow10;
             int i13 = columnIndexOrThrow11;
             int i14 = columnIndexOrThrow12;
             int i15 = columnIndexOrThrow13;
             int i16 = columnIndexOrThrow14;
             int i17 = columnIndexOrThrow15;
             // With an empty table this returns an empty list on the first pass; with one row it
             // returns on the second pass.
             if (!query.moveToNext()) {
                return arrayList;
             }
             int i18 = columnIndexOrThrow18;
             // id is boxed so a NULL key stays null; the nullable text columns below follow the
             // same isNull pattern into str through str12.
             Integer id = query.isNull(i3) ? null : Integer.valueOf(query.getInt(i3));
             if (query.isNull(i4)) {
                str = null;
             } else {
                str = query.getString(i4);
             }
             // order_id and store_id are read as longs with no null check, as are address_id,
             // user_id and cooldown further down.
             long j = query.getLong(i5);
             long j2 = query.getLong(i6);
             if (query.isNull(i7)) {
                str2 = null;
             } else {
                str2 = query.getString(i7);
             }
             if (query.isNull(i8)) {
                str3 = null;
             } else {
                str3 = query.getString(i8);
             }
             if (query.isNull(i9)) {
                str4 = null;
             } else {
                str4 = query.getString(i9);
             }
             if (query.isNull(i10)) {
                str5 = null;
             } else {
                str5 = query.getString(i10);
             }
             long j3 = query.getLong(i11);
             if (query.isNull(i12)) {
                str6 = null;
             } else {
                str6 = query.getString(i12);
             }
             if (query.isNull(i13)) {
                str7 = null;
             } else {
                str7 = query.getString(i13);
             }
             if (query.isNull(i14)) {
                str8 = null;
             } else {
                str8 = query.getString(i14);
             }
             if (query.isNull(i15)) {
                str9 = null;
             } else {
                str9 = query.getString(i15);
             }
             long j4 = query.getLong(i16);
             if (query.isNull(i17)) {
                str10 = null;
             } else {
                str10 = query.getString(i17);
             }
             long j5 = query.getLong(i);
             if (query.isNull(i2)) {
                str11 = null;
             } else {
                str11 = query.getString(i2);
             }
             this.dao.converter.getClass();
            Type type = new OrderPayloadTypeConverterFromStringEntityCustomerAddressType1().getType();
            Gson jsonConverter = new Gson();
            // A NULL customer_address gives a null string, and Gson turns it into a null address
            // rather than throwing.
            EntityCustomerAddress entityCustomerAddress = (EntityCustomerAddress) jsonConverter.fromJson(str11, type);
            if (query.isNull(i18)) {
                str12 = null;
             } else {
                str12 = query.getString(i18);
             }
             this.dao.converter.getClass();
            // The restaurant details are decoded with their own type token from the resto column
            // read just above.
            Type type2 = new OrderPayloadTypeConverterFromStringEntityRestaurantDetailsType1().getType();
            Gson jsonConverter2 = new Gson();

                    // The arguments follow column order 1 to 18 as used by the insert adapter,
                    // ending with the two decoded JSON objects.
                    arrayList.add(new EntityPendingOrder(id, str, j, j2, str2, str3, str4, str5, j3, str6, str7, str8, str9, j4, str10, j5, entityCustomerAddress, (EntityRestaurantDetails) jsonConverter2.fromJson(str12, type2)));
             // Writing the indices back lets the next pass copy the same values at its top.
             columnIndexOrThrow18 = i18;
             columnIndexOrThrow13 = i15;
             columnIndexOrThrow16 = i;
             columnIndexOrThrow17 = i2;
             columnIndexOrThrow = i3;
             columnIndexOrThrow2 = i4;
             columnIndexOrThrow3 = i5;
             columnIndexOrThrow4 = i6;
             columnIndexOrThrow5 = i7;
             columnIndexOrThrow6 = i8;
             columnIndexOrThrow7 = i9;
             columnIndexOrThrow8 = i10;
             columnIndexOrThrow9 = i11;
             columnIndexOrThrow10 = i12;
             columnIndexOrThrow11 = i13;
             columnIndexOrThrow12 = i14;
             columnIndexOrThrow14 = i16;
             columnIndexOrThrow15 = i17;
          }
      } finally {
         query.close();
      }
   }

   /**
    * Returns the query to Room's pool once this callable is collected; releasing it inside call
    * would hand it back while this object may still run it again.
    */
   public final void finalize() {
      this.query.release();
   }
}
