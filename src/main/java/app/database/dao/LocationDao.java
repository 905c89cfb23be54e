/*
 * Declares the location operations: a blocking read, an insert, and a LiveData stream of the same
 * rows.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityLocation;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

public interface LocationDao {
   ArrayList<EntityLocation> getAll();

   void insert(EntityLocation location);

   LiveData<List<EntityLocation>> observeAll();
}
