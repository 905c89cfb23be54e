/*
 * Tells Room how to write one EntityNationality into the nationality table by binding its id and
 * name into an insert-or-replace statement.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityNationality;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NationalityInsertAdapter extends EntityInsertionAdapter{

   public NationalityInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `nationality` (`id`,`nationality`) VALUES (?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      EntityNationality nationality = (EntityNationality) value;
      // The id is bound without a null check. On a key clash, the OR REPLACE clause makes the new
      // row replace the earlier one.
      statement.bindLong(1, (long) nationality.getId());
      if (nationality.getNationality() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, nationality.getNationality());
      }
   }
}
