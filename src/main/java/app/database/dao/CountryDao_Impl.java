package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCountry;

import java.util.ArrayList;

import persistence.Database;
import persistence.LiveQuery;
import persistence.SqlQuery;
import sqlite.BoundStatement;

public final class CountryDao_Impl implements CountryDao {
   public final Database __db;
   public final CountryInsertionAdapter __insertionAdapterOfEntityCountry;
   public final CountryDeleteAllStatement __preparedStmtOfDeleteAll;

   public CountryDao_Impl(Database __db) {
      this.__db = __db;
      this.__insertionAdapterOfEntityCountry = new CountryInsertionAdapter(__db);
      this.__preparedStmtOfDeleteAll = new CountryDeleteAllStatement(__db);
   }

   @Override
   public void replaceAll(final ArrayList<EntityCountry> countryList) {
      // Deleting and reinserting run inside this one outer transaction; success is marked only
      // when neither step throws.
      this.__db.beginTransaction();
      try {
         // The delete must come before the insert, or the new rows would be removed as well.
         deleteAll();
         insertCountries(countryList);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public LiveQuery observeCountries() {
      String _sql = "SELECT * FROM country";
      SqlQuery _statement = SqlQuery.obtain(0, _sql);
      // The callable, not this method, owns _statement and releases it in finalize.
      return this.__db.invalidationTracker.createLiveData(new String[]{"country"}, new CountryQueryCallable(this, _statement));
   }

   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      BoundStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // The shared statement is returned even when the delete throws.
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   public void insertCountries(final ArrayList<EntityCountry> country) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfEntityCountry.insertAll(country);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
