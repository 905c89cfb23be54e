/*
 * Runs the country SELECT against the owning DAO's database and maps each cursor row into an
 * EntityCountry. Room's LiveData calls it again whenever the country table is invalidated, so the
 * same query object is kept for the callable's whole lifetime and is released only in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rallerix.grgrider.database.entity.EntityCountry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class CountryQueryCallable implements Callable<List<EntityCountry>> {
   /**
    * Shared by every call and released once, when this callable is collected.
    */
   public final RoomSQLiteQuery statement;
   public final CountryDao_Impl owner;

   public CountryQueryCallable(CountryDao_Impl owner, RoomSQLiteQuery statement) {
      this.owner = owner;
      this.statement = statement;
   }

   /**
    * The release happens here rather than after call(), because call() may run many times for one
    * LiveData.
    */
   public void finalize() {
      this.statement.release();
   }

   public ArrayList<EntityCountry> call() {
      // Opens a cursor on the owner's database; the cursor is closed in finally whether the
      // mapping succeeds or throws.
      Cursor _cursor = DBUtil.query(this.owner.__db, statement, false, null);

      try {
         // Column indexes are looked up once by name before the loop; a missing column throws
         // instead of reading the wrong field.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abv");
         int _cursorIndexOfAbbreviation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abv3");
         int _cursorIndexOfAbbreviation3Alt = CursorUtil.getColumnIndexOrThrow(_cursor, "abv3_alt");
         int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
         int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
         // Presized to the row count, so the list does not need to grow while it fills.
         ArrayList<EntityCountry> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Long _tmpId;
            // Every column is checked with isNull first so that an SQL NULL becomes a Java null;
            // for example, a row whose abv3_alt is NULL yields an entity with a null
            // abbreviation3Alt.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
               _tmpAbbreviation = null;
            } else {
               _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }

            String _tmpAbbreviation3;
            if (_cursor.isNull(_cursorIndexOfAbbreviation3)) {
               _tmpAbbreviation3 = null;
            } else {
               _tmpAbbreviation3 = _cursor.getString(_cursorIndexOfAbbreviation3);
            }

            String _tmpAbbreviation3Alt;
            if (_cursor.isNull(_cursorIndexOfAbbreviation3Alt)) {
               _tmpAbbreviation3Alt = null;
            } else {
               _tmpAbbreviation3Alt = _cursor.getString(_cursorIndexOfAbbreviation3Alt);
            }

            String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
               _tmpCode = null;
            } else {
               _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }

            String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
               _tmpSlug = null;
            } else {
               _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }

            // The constructor arguments follow the column order id, name, abv, abv3, abv3_alt,
            // code, slug.
            EntityCountry _item = new EntityCountry(_tmpId, _tmpName, _tmpAbbreviation, _tmpAbbreviation3, _tmpAbbreviation3Alt, _tmpCode, _tmpSlug);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
      }
   }
}
