/*
 * Opens and checks an Android Room database of six tables and hands out one data-access object for
 * each table type. createOpenHelper wraps a RoomOpenHelper delegate for schema version 22, and the
 * helper calls back into it: createAllTables and onCreate for a new file, onPreMigrate and
 * onPostMigrate around migrations, onValidateSchema to compare the file with the expected columns,
 * and onOpen to record the database and start the invalidation tracker. clearAllTables deletes
 * every row in one transaction, then checkpoints the write-ahead log and vacuums the file. Each
 * DAO accessor builds its instance once, under a lock on this object, and caches it in a volatile
 * field.
 */
package com.rallerix.grgrider.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.CountryDao;
import app.database.dao.CountryDao_Impl;
import app.database.dao.CurrentOrderDao;
import app.database.dao.CurrentOrderDao_Impl;
import app.database.dao.FloatingOrderDao;
import app.database.dao.FloatingOrderDao_Impl;
import app.database.dao.LocationDao;
import app.database.dao.LocationDaoImpl;
import app.database.dao.NationalityDao;
import app.database.dao.NationalityDaoImpl;
import app.database.dao.PendingOrderDao;
import app.database.dao.PendingOrderDaoImpl;

/**
 * Six tables are tied to six DAO accessors. The table list must stay in step across the CREATE and
 * DROP statements, the expected-column check, the name list in createInvalidationTracker() and the DELETEs in clearAllTables().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached PendingOrderDaoImpl returned by restaurantDetailsDao(); it stays null until that method
  // first runs, and volatile lets the unlocked null check see an instance another thread finished
  // building.
  public volatile PendingOrderDaoImpl pendingOrderDao;

  // Holds a LocationDaoImpl despite its name, and is filled lazily by orderDao() in the same way.
  public volatile LocationDaoImpl orderDao;

  // Holds a FloatingOrderDao_Impl, filled lazily by customerAddressDao().
  public volatile FloatingOrderDao_Impl customerAddressDao;

  // Holds a NationalityDaoImpl, filled lazily by cartDao().
  public volatile NationalityDaoImpl cartDao;

  // Holds a CurrentOrderDao_Impl, filled lazily by currentOrderDao().
  public volatile CurrentOrderDao_Impl currentOrderDao;

  // Holds a CountryDao_Impl, filled lazily by countryDao().
  public volatile CountryDao_Impl countryDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 22 is the schema version handed to RoomOpenHelper, which compares it with the version stored
    // in the file to choose between creating, migrating or just opening. Changing any table
    // definition below means raising this number and the hash strings passed after the delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // Each column definition here must match the expected-column map built in onValidateSchema, or the check
        // there reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `generated_key` TEXT NOT NULL, `order_id` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `deliver_notes` TEXT, `order_notes` TEXT, `date_created` TEXT NOT NULL, `order_number` TEXT NOT NULL, `address_id` INTEGER NOT NULL, `delivery_time` TEXT, `type` TEXT NOT NULL, `order_status` TEXT NOT NULL, `payment_type` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `order_amount` TEXT NOT NULL, `cooldown` INTEGER NOT NULL, `customer_address` TEXT NOT NULL, `resto` TEXT NOT NULL)");
        // location keys on an AUTOINCREMENT id with no NOT NULL, so a row inserted with a null id
        // receives the next rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lat_lng` TEXT NOT NULL, `geo_hash` TEXT NOT NULL)");
        // floating_order uses a table-level primary key on order_id, so order_id values come from
        // the caller and are not assigned by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `floating_order` (`order_id` INTEGER NOT NULL, `order_number` TEXT, `store_id` INTEGER NOT NULL, `restaurant_address` TEXT NOT NULL, `store_name` TEXT NOT NULL, `has_current_order` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `generated_key` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nationality` (`id` INTEGER NOT NULL, `nationality` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `order_id` INTEGER NOT NULL, `type` TEXT NOT NULL)");
        // country declares id as a plain INTEGER with PRIMARY KEY(`id`) and no NOT NULL, which is
        // why its expected column below is marked nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER, `name` TEXT NOT NULL, `abv` TEXT, `abv3` TEXT, `abv3_alt` TEXT, `code` TEXT NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash that RoomOpenHelper reads back on later opens
        // to check that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, overwriting it if this runs
        // again. The hash literal is the same as the first string passed to RoomOpenHelper below,
        // so the two must be changed together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa8c01c3af4596284b2d045dfdb1df15')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed when a table is already gone, so a partly built file can
        // still be cleared before createAllTables rebuilds it.
        _db.execSQL("DROP TABLE IF EXISTS `pending_order`");
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `floating_order`");
        _db.execSQL("DROP TABLE IF EXISTS `nationality`");
        _db.execSQL("DROP TABLE IF EXISTS `current_order`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        // This loop calls no method on the callbacks; it only touches each entry, so a null entry
        // throws NullPointerException here.
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // registered callbacks must not be null
          for (Object _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // As in dropAllTables, no callback's onCreate method is invoked; each entry is only
        // dereferenced.
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // registered callbacks must not be null
          for (Object _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before any callback's onOpen
        // runs, so code reached from either step sees the opened database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // The size is read once through _callbacks, while the loop indexes mCallbacks directly;
          // both refer to the same list object.
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that full-text-search sync triggers left in the file
        // do not interfere with the schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with TableInfo.read from
        // the file, returning at the first table that differs. Column arguments are name, type,
        // not-null flag, primary-key position, default and creation source; for example id is
        // INTEGER, nullable and key position 1, because its CREATE statement declares PRIMARY KEY
        // AUTOINCREMENT without NOT NULL. The capacity 18 equals the table's column count.
        final HashMap<String, TableInfo.Column> _columnsPendingOrder = new HashMap<String, TableInfo.Column>(18);
        _columnsPendingOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPendingOrder.put("generated_key", new TableInfo.Column("generated_key", "TEXT", true, 0, null, 1));
        _columnsPendingOrder.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, 1));
        _columnsPendingOrder.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, 1));
        _columnsPendingOrder.put("deliver_notes", new TableInfo.Column("deliver_notes", "TEXT", false, 0, null, 1));
        _columnsPendingOrder.put("order_notes", new TableInfo.Column("order_notes", "TEXT", false, 0, null, 1));
        _columnsPendingOrder.put("date_created", new TableInfo.Column("date_created", "TEXT", true, 0, null, 1));
        _columnsPendingOrder.put("order_number", new TableInfo.Column("order_number", "TEXT", true, 0, null, 1));
        _columnsPendingOrder.put("address_id", new TableInfo.Column("address_id", "INTEGER", true, 0, null, 1));
        _columnsPendingOrder.put("delivery_time", new TableInfo.Column("delivery_time", "TEXT", false, 0, null, 1));
        _columnsPendingOrder.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPendingOrder.put("order_status", new TableInfo.Column("order_status", "TEXT", true, 0, null, 1));
        _columnsPendingOrder.put("payment_type", new TableInfo.Column("payment_type", "TEXT", true, 0, null, 1));
        _columnsPendingOrder.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsPendingOrder.put("order_amount", new TableInfo.Column("order_amount", "TEXT", true, 0, null, 1));
        _columnsPendingOrder.put("cooldown", new TableInfo.Column("cooldown", "INTEGER", true, 0, null, 1));
        _columnsPendingOrder.put("customer_address", new TableInfo.Column("customer_address", "TEXT", true, 0, null, 1));
        _columnsPendingOrder.put("resto", new TableInfo.Column("resto", "TEXT", true, 0, null, 1));
        // Empty foreign-key and index sets state that pending_order has neither, so a foreign key
        // present in the file makes the comparison fail.
        final HashSet _foreignKeysPendingOrder = new HashSet<>(0);
        final HashSet _indicesPendingOrder = new HashSet<>(0);
        final TableInfo _infoPendingOrder = new TableInfo("pending_order", _columnsPendingOrder, _foreignKeysPendingOrder, _indicesPendingOrder);
        final TableInfo _existingPendingOrder = TableInfo.read(_db, "pending_order");
        // A mismatch returns a failed result naming the table, its entity class and both schema
        // dumps; tables after this one are not checked.
        if (!_infoPendingOrder.equals(_existingPendingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_order(com.rallerix.grgrider.database.entity.EntityPendingOrder).\n"
                  + " Expected:\n" + _infoPendingOrder + "\n"
                  + " Found:\n" + _existingPendingOrder);
        }
        // location expects three columns: a nullable key id and two required text columns,
        // matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLocation.put("lat_lng", new TableInfo.Column("lat_lng", "TEXT", true, 0, null, 1));
        _columnsLocation.put("geo_hash", new TableInfo.Column("geo_hash", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysLocation = new HashSet<>(0);
        final HashSet _indicesLocation = new HashSet<>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.rallerix.grgrider.database.entity.EntityLocation).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsFloatingOrder = new HashMap<String, TableInfo.Column>(8);
        // Unlike pending_order's id, order_id is both not-null and key position 1, because it is
        // declared INTEGER NOT NULL with a separate PRIMARY KEY clause.
        _columnsFloatingOrder.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 1, null, 1));
        _columnsFloatingOrder.put("order_number", new TableInfo.Column("order_number", "TEXT", false, 0, null, 1));
        _columnsFloatingOrder.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, 1));
        _columnsFloatingOrder.put("restaurant_address", new TableInfo.Column("restaurant_address", "TEXT", true, 0, null, 1));
        _columnsFloatingOrder.put("store_name", new TableInfo.Column("store_name", "TEXT", true, 0, null, 1));
        _columnsFloatingOrder.put("has_current_order", new TableInfo.Column("has_current_order", "INTEGER", true, 0, null, 1));
        _columnsFloatingOrder.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsFloatingOrder.put("generated_key", new TableInfo.Column("generated_key", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysFloatingOrder = new HashSet<>(0);
        final HashSet _indicesFloatingOrder = new HashSet<>(0);
        final TableInfo _infoFloatingOrder = new TableInfo("floating_order", _columnsFloatingOrder, _foreignKeysFloatingOrder, _indicesFloatingOrder);
        final TableInfo _existingFloatingOrder = TableInfo.read(_db, "floating_order");
        if (!_infoFloatingOrder.equals(_existingFloatingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "floating_order(com.rallerix.grgrider.database.entity.EntityFloatingOrder).\n"
                  + " Expected:\n" + _infoFloatingOrder + "\n"
                  + " Found:\n" + _existingFloatingOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsNationality = new HashMap<String, TableInfo.Column>(2);
        // nationality's id is required and is the key, as in floating_order, because it is
        // declared NOT NULL.
        _columnsNationality.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNationality.put("nationality", new TableInfo.Column("nationality", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysNationality = new HashSet<>(0);
        final HashSet _indicesNationality = new HashSet<>(0);
        final TableInfo _infoNationality = new TableInfo("nationality", _columnsNationality, _foreignKeysNationality, _indicesNationality);
        final TableInfo _existingNationality = TableInfo.read(_db, "nationality");
        if (!_infoNationality.equals(_existingNationality)) {
          return new RoomOpenHelper.ValidationResult(false, "nationality(com.rallerix.grgrider.database.entity.EntityNationality).\n"
                  + " Expected:\n" + _infoNationality + "\n"
                  + " Found:\n" + _existingNationality);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentOrder = new HashMap<String, TableInfo.Column>(3);
        // current_order follows the pending_order pattern: a nullable AUTOINCREMENT key plus
        // required order_id and type.
        _columnsCurrentOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCurrentOrder.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, 1));
        _columnsCurrentOrder.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCurrentOrder = new HashSet<>(0);
        final HashSet _indicesCurrentOrder = new HashSet<>(0);
        final TableInfo _infoCurrentOrder = new TableInfo("current_order", _columnsCurrentOrder, _foreignKeysCurrentOrder, _indicesCurrentOrder);
        final TableInfo _existingCurrentOrder = TableInfo.read(_db, "current_order");
        if (!_infoCurrentOrder.equals(_existingCurrentOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "current_order(com.rallerix.grgrider.database.entity.EntityCurrentOrder).\n"
                  + " Expected:\n" + _infoCurrentOrder + "\n"
                  + " Found:\n" + _existingCurrentOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(7);
        // id is nullable with key position 1, matching the CREATE statement that gives no NOT NULL
        // for country.id.
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCountry.put("abv", new TableInfo.Column("abv", "TEXT", false, 0, null, 1));
        _columnsCountry.put("abv3", new TableInfo.Column("abv3", "TEXT", false, 0, null, 1));
        _columnsCountry.put("abv3_alt", new TableInfo.Column("abv3_alt", "TEXT", false, 0, null, 1));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsCountry.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCountry = new HashSet<>(0);
        final HashSet _indicesCountry = new HashSet<>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.rallerix.grgrider.database.entity.EntityCountry).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // All six tables matched, so a successful result with no message is returned.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa8c01c3af4596284b2d045dfdb1df15", "659b20a35165ee6d6634539bdf7e8d6c");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration builds the real open helper with RoomOpenHelper as its
    // callback, so the delegate methods above run when the database is created, upgraded or
    // opened.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no shadow tables and no views; the tracker watches the six listed tables,
    // whose names must match the CREATE statements exactly.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "pending_order","location","floating_order","nationality","current_order","country");
  }

  @Override
  public final void clearAllTables() {
    // Rejects a call from the main thread, since deleting every row and vacuuming can block for a
    // long time.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      // The DELETEs run between beginTransaction() and setTransactionSuccessful(). If one throws, it is skipped but the finally block
      // still runs.
      _db.execSQL("DELETE FROM `pending_order`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `floating_order`");
      _db.execSQL("DELETE FROM `nationality`");
      _db.execSQL("DELETE FROM `current_order`");
      _db.execSQL("DELETE FROM `country`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it runs only after endTransaction() and
      // only when inTransaction() returns false. It shrinks the file after the rows are deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the six DAO interfaces maps to an empty list, meaning none of them needs a type
    // converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PendingOrderDao.class, Collections.emptyList());
    _typeConvertersMap.put(LocationDao.class, Collections.emptyList());
    _typeConvertersMap.put(FloatingOrderDao.class, Collections.emptyList());
    _typeConvertersMap.put(NationalityDao.class, Collections.emptyList());
    _typeConvertersMap.put(CurrentOrderDao.class, Collections.emptyList());
    _typeConvertersMap.put(CountryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the database defines no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are supplied, so moving the file from an older version depends on
    // migrations given in the configuration.
    return Arrays.asList(new Migration[0]);
  }

  // Returns the PendingOrderDaoImpl. The first check skips the lock once the field is set; the
  // second check inside the lock stops two threads that both saw null from building two instances.
  // For example, if threads A and B both read null, A builds and stores the object, and B then
  // finds it non-null under the lock and returns A's instance.
  @Override
  public final PendingOrderDao restaurantDetailsDao() {
    if (pendingOrderDao != null) {
      return pendingOrderDao;
    } else {
      synchronized(this) {
        if(pendingOrderDao == null) {
          pendingOrderDao = new PendingOrderDaoImpl(this);
        }
        return pendingOrderDao;
      }
    }
  }

  // Same double-checked pattern, returning the LocationDaoImpl kept in the orderDao field.
  @Override
  public final LocationDao orderDao() {
    if (orderDao != null) {
      return orderDao;
    } else {
      synchronized(this) {
        if(orderDao == null) {
          orderDao = new LocationDaoImpl(this);
        }
        return orderDao;
      }
    }
  }

  // Same pattern, returning the FloatingOrderDao_Impl kept in customerAddressDao.
  @Override
  public final FloatingOrderDao customerAddressDao() {
    if (customerAddressDao != null) {
      return customerAddressDao;
    } else {
      synchronized(this) {
        if(customerAddressDao == null) {
          customerAddressDao = new FloatingOrderDao_Impl(this);
        }
        return customerAddressDao;
      }
    }
  }

  // Same pattern, returning the NationalityDaoImpl kept in cartDao.
  @Override
  public final NationalityDao cartDao() {
    if (cartDao != null) {
      return cartDao;
    } else {
      synchronized(this) {
        if(cartDao == null) {
          cartDao = new NationalityDaoImpl(this);
        }
        return cartDao;
      }
    }
  }

  // Same pattern, returning the single CurrentOrderDao_Impl.
  @Override
  public final CurrentOrderDao currentOrderDao() {
    if (currentOrderDao != null) {
      return currentOrderDao;
    } else {
      synchronized(this) {
        if(currentOrderDao == null) {
          currentOrderDao = new CurrentOrderDao_Impl(this);
        }
        return currentOrderDao;
      }
    }
  }

  // Same pattern, returning the single CountryDao_Impl; every accessor locks on this database
  // object.
  @Override
  public final CountryDao countryDao() {
    if (countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CountryDao_Impl(this);
        }
        return countryDao;
      }
    }
  }
}
