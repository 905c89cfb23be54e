/*
 * Binds an EntityCountry into the seven placeholders of an insert-or-replace statement, so an
 * insert that conflicts on a key replaces the existing row instead of failing.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCountry;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CountryInsertionAdapter extends EntityInsertionAdapter {
   public CountryInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `country` (`id`,`name`,`abv`,`abv3`,`abv3_alt`,`code`,`slug`) VALUES (?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement, final Object entity) {
      // Placeholder positions are 1-based and follow the column list in createQuery: id is 1, name
      // is 2, and so on through slug at 7. Reordering either side misaligns the data.
      EntityCountry value = (EntityCountry)entity;
      // Each nullable field is bound as SQL NULL when absent, since bindString and bindLong need a
      // value; the boxed id is widened to long.
      if (value.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getId());
      }

      if (value.getName() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getName());
      }

      if (value.getAbbreviation() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getAbbreviation());
      }

      if (value.getAbbreviation3() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getAbbreviation3());
      }

      if (value.getAbbreviation3Alt() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, value.getAbbreviation3Alt());
      }

      if (value.getCode() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, value.getCode());
      }

      if (value.getSlug() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value.getSlug());
      }

   }
}
