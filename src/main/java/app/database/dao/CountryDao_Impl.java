/*
 * Implements the country DAO on a Room database by combining a shared delete-all statement, an
 * insert-or-replace adapter and a query callable that can be run again. Writes go through nested
 * transactions, and reads are exposed as LiveData that Room refreshes when the country table
 * changes.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCountry;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CountryDao_Impl implements CountryDao {
   public final RoomDatabase __db;
   public final CountryInsertionAdapter __insertionAdapterOfEntityCountry;
   public final CountryDeleteAllStatement __preparedStmtOfDeleteAll;

   public CountryDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfEntityCountry = new CountryInsertionAdapter(__db);
      this.__preparedStmtOfDeleteAll = new CountryDeleteAllStatement(__db);
   }

   @Override
   public void replaceAll(final List<EntityCountry> countryList) {
      // The outer transaction wraps the inner ones opened by deleteAll and insertCountries, so the
      // wipe and the inserts commit together; if inserting throws, the deleted rows come back.
      this.__db.beginTransaction();
      try {
         deleteAll();
         insertCountries(countryList);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public LiveData<List<EntityCountry>> observeCountries() {
      String _sql = "SELECT * FROM country";
      // Not released here: the callable owns this statement and reuses it on every refresh.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"country"}, new CountryQueryCallable(this, _statement));
   }

   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // The shared statement is released in finally, so it can be reused even when the delete
      // throws.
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

   public void insertCountries(final List<EntityCountry> country) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfEntityCountry.insert(country);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
