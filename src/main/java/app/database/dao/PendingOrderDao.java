/*
 * Declares pending-order storage: observe or read the stored order, replace it with a new one, or
 * clear the table.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityPendingOrder;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

public interface PendingOrderDao {
   LiveData<List<EntityPendingOrder>> observeAll();

   ArrayList<EntityPendingOrder> getAll();

   void insert(EntityPendingOrder order);

   void clear();
}
