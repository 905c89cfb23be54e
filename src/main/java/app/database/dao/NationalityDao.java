/*
 * Declares nationality storage: replace all rows with a new list, and observe the rows as
 * LiveData.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityNationality;

import java.util.List;

import androidx.lifecycle.LiveData;

public interface NationalityDao {
   void insert(List<EntityNationality> nationalities);

   LiveData<List<EntityNationality>> observeAll();
}
