/*
 * Stores one pending order with Room. insert clears the pending_order table and writes the new
 * entity inside a single outer transaction, and getAll and observeAll both select with LIMIT 1, so
 * a read yields at most one order. Scalar fields map directly to columns. The customer address and
 * restaurant details are nested objects: Gson serializes them to JSON text in the adapter's bind
 * and parses them back with type tokens in getAll and in PendingOrderQuery. The database, insert
 * adapter, delete statement and converter are built once in the constructor and reused by every
 * call.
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

public final class PendingOrderDaoImpl implements PendingOrderDao {
   public final RoomDatabase database;
   /**
    * The adapter is defined inline in the constructor so that bind can reach this object's
    * converter field through PendingOrderDaoImpl.this.
    */
   public final EntityInsertionAdapter insertAdapter;
   public final PendingOrderDeleteStatement deleteStatement;
   /**
    * Also read by PendingOrderQuery through its dao field.
    */
   public final OrderPayloadTypeConverter converter = new OrderPayloadTypeConverter();

   public PendingOrderDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            // The eighteen placeholders follow the column list, and bind fills them with the same
            // numbering, from 1 for id to 18 for resto. OR REPLACE overwrites a row whose key
            // already exists.
            return "INSERT OR REPLACE INTO `pending_order` (`id`,`generated_key`,`order_id`,`store_id`,`deliver_notes`,`order_notes`,`date_created`,`order_number`,`address_id`,`delivery_time`,`type`,`order_status`,`payment_type`,`user_id`,`order_amount`,`cooldown`,`customer_address`,`resto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object obj) {
            EntityPendingOrder entityPendingOrder = (EntityPendingOrder) obj;
            // Nullable fields are checked first and bound as SQL NULL when absent; the id is a
            // nullable Integer.
            if (entityPendingOrder.getId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindLong(1, (long) entityPendingOrder.getId().intValue());
            }
            if (entityPendingOrder.getGeneratedKey() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, entityPendingOrder.getGeneratedKey());
            }
            // order_id, store_id, address_id, user_id and cooldown are bound directly with
            // bindLong and have no null path.
            stmt.bindLong(3, entityPendingOrder.getOrderID());
            stmt.bindLong(4, entityPendingOrder.getStoreID());
            if (entityPendingOrder.getDeliverNotes() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, entityPendingOrder.getDeliverNotes());
            }
            if (entityPendingOrder.getOrderNotes() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, entityPendingOrder.getOrderNotes());
            }
            if (entityPendingOrder.getDateCreated() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, entityPendingOrder.getDateCreated());
            }
            if (entityPendingOrder.getOrderNumber() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, entityPendingOrder.getOrderNumber());
            }
            stmt.bindLong(9, entityPendingOrder.getAddressID());
            if (entityPendingOrder.getDeliveryTime() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, entityPendingOrder.getDeliveryTime());
            }
            if (entityPendingOrder.getType() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, entityPendingOrder.getType());
            }
            if (entityPendingOrder.getOrderStatus() == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, entityPendingOrder.getOrderStatus());
            }
            if (entityPendingOrder.getPaymentType() == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, entityPendingOrder.getPaymentType());
            }
            stmt.bindLong(14, entityPendingOrder.getUserID());
            if (entityPendingOrder.getOrderAmount() == null) {
               stmt.bindNull(15);
            } else {
               stmt.bindString(15, entityPendingOrder.getOrderAmount());
            }
            stmt.bindLong(16, entityPendingOrder.getCooldown());
            // The customer address is stored as JSON text in column 17, customer_address.
            OrderPayloadTypeConverter addressConverter = PendingOrderDaoImpl.this.converter;
            EntityCustomerAddress customerAddress = entityPendingOrder.getCustomerAddress();
            addressConverter.getClass();
            String json = new Gson().toJson(customerAddress);
            if (json == null) {
               stmt.bindNull(17);
            } else {
               stmt.bindString(17, json);
            }
            OrderPayloadTypeConverter restaurantConverter = PendingOrderDaoImpl.this.converter;
            EntityRestaurantDetails restaurantDetails = entityPendingOrder.getRestaurantDetails();
            restaurantConverter.getClass();
            // The restaurant details are serialized the same way into column 18, resto.
            String json2 = new Gson().toJson(restaurantDetails);
            if (json2 == null) {
               stmt.bindNull(18);
            } else {
               stmt.bindString(18, json2);
            }
         }
      };
      this.deleteStatement = new PendingOrderDeleteStatement(database);
   }

   /**
    * The acquired query is handed to PendingOrderQuery, which keeps it for every rerun and
    * releases it when finalized.
    */
   public LiveData<List<EntityPendingOrder>> observeAll() {
       RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM pending_order LIMIT 1", 0);
      // Room reruns the query whenever pending_order is invalidated, for example after insert or
      // clear.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"pending_order"}, new PendingOrderQuery(this, acquire));
   }

   public ArrayList<EntityPendingOrder> getAll() {
      // LIMIT 1 caps the list at one element; after insert, that element is the only stored order.
      RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM pending_order LIMIT 1", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor query = DBUtil.query(this.database, acquire, false, null);
      try {
         // Each index is found by column name, so the order of columns in the select does not
         // matter; a missing column throws IllegalArgumentException.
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
         ArrayList arrayList = new ArrayList(query.getCount());
         while (query.moveToNext()) {
            // Only id is boxed, so a NULL id stays null; the five long columns are read with
            // getLong and have no null path.
            Integer id = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
            String str = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
            long j = query.getLong(columnIndexOrThrow3);
            long j2 = query.getLong(columnIndexOrThrow4);
            String str2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
            String str3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
            String str4 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
            String str5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
            long j3 = query.getLong(columnIndexOrThrow9);
            String str6 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
            String str7 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
            String str8 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
            String str9 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
            long j4 = query.getLong(columnIndexOrThrow14);
            String str10 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
            long j5 = query.getLong(columnIndexOrThrow16);
            OrderPayloadTypeConverter addressConverter = this.converter;
            String str11 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
            addressConverter.getClass();
            Type type = new OrderPayloadTypeConverterFromStringEntityCustomerAddressType1().getType();
            Gson jsonConverter = new Gson();
            // A NULL customer_address yields a null string, and Gson returns null for it, so the
            // entity gets a null address.
            EntityCustomerAddress entityCustomerAddress = (EntityCustomerAddress) jsonConverter.fromJson(str11, type);
            OrderPayloadTypeConverter restaurantConverter = this.converter;
            String str12 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
            restaurantConverter.getClass();
            Type type2 = new OrderPayloadTypeConverterFromStringEntityRestaurantDetailsType1().getType();
            Gson jsonConverter2 = new Gson();
            // The arguments are passed in the same order as the eighteen columns, with the decoded
            // restaurant details last.
            arrayList.add(new EntityPendingOrder(id, str, j, j2, str2, str3, str4, str5, j3, str6, str7, str8, str9, j4, str10, j5, entityCustomerAddress, (EntityRestaurantDetails) jsonConverter2.fromJson(str12, type2)));
         }
         return arrayList;
      } finally {
         // Both the cursor and the pooled query are released here, so every getAll call acquires
         // its own query.
         query.close();
         acquire.release();
      }
   }

   /**
    * clear and insertRow each open a transaction that nests in this one, so the old order is
    * removed and the new one written together or not at all. For example, if bind throws, the
    * earlier order is still present afterwards.
    */
   public void insert(EntityPendingOrder entity) {
      this.database.beginTransaction();
      try {
         clear();
         insertRow(entity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   /**
    * Deletes every pending order. Called alone, it commits on its own; called from insert, it
    * joins the outer transaction.
    */
   public  void clear() {
      this.database.assertNotSuspendingTransaction();
      // The shared delete statement is borrowed here and returned in finally, even when the delete
      // throws.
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
    * Writes without clearing the table first. Called directly, it can leave more than one row, and
    * the LIMIT 1 reads then return only one of them, with no ORDER BY to fix which.
    */
   public final void insertRow(EntityPendingOrder order) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.insertAdapter.insert(order);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }
}
