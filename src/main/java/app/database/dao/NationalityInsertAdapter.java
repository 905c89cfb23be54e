package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityNationality;

import persistence.InsertionAdapter;
import persistence.RoomDatabase;
import sqlite.SqlStatement;

/**
 * Binds one EntityNationality per row. Placeholder 1 is id and placeholder 2 is nationality.
 */
public final class NationalityInsertAdapter extends InsertionAdapter{

   public NationalityInsertAdapter(RoomDatabase database) {
      super(database, 1);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `nationality` (`id`,`nationality`) VALUES (?,?)";
   }

   @Override
   public final void bind(SqlStatement statement, Object value) {
      EntityNationality nationality = (EntityNationality) value;
      // id is a primitive and is always bound. Only the nationality text may be NULL.
      statement.bindLong(1, (long) nationality.getId());
      if (nationality.getNationality() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, nationality.getNationality());
      }
   }
}
