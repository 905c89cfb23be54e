/*
 * Keeps the nationality table equal to the last list it was given. insert deletes every row and
 * writes the new list in one transaction. observeAll hands Room a NationalityQuery, which rereads
 * the whole table after each change. The select has no LIMIT, so every row is returned.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityNationality;

import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NationalityDaoImpl implements NationalityDao {
   public final RoomDatabase database;
   public final NationalityInsertAdapter insertAdapter;
   public final NationalityDeleteStatement deleteStatement;

   public NationalityDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new NationalityInsertAdapter(database);
      this.deleteStatement = new NationalityDeleteStatement(database);
   }

   /**
    * An empty list leaves the table empty. If writing any element throws, the delete rolls back
    * too, because the nested transactions in deleteAll and insertRows join this one.
    */
   public void insert(List<EntityNationality> entity) {
      database.beginTransaction();
      try {
         deleteAll();
         insertRows(entity);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   public LiveData<List<EntityNationality>> observeAll() {
       RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM nationality", 0);
      // The acquired query is kept by NationalityQuery and released when that object is finalized.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"nationality"}, new NationalityQuery(this, acquire));
   }

   public final void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The shared delete statement is borrowed here and returned in finally, even if the delete
      // throws.
      SupportSQLiteStatement acquire = this.deleteStatement.acquire();
      database.beginTransaction();
      try {
         acquire.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteStatement.release(acquire);
      }
   }

   public final void insertRows(List<EntityNationality> entity) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
          // The adapter binds and executes the insert once for each list element, in list order.
          insertAdapter.insert(entity);
          database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }
}
