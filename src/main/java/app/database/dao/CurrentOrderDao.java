/*
 * Declares access to the current-order table: swap in one order, observe it or read it, and clear
 * the table.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCurrentOrder;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

public interface CurrentOrderDao {
    void replace(EntityCurrentOrder currentOrder);

    LiveData<List<EntityCurrentOrder>> observeCurrentOrder();

    ArrayList<EntityCurrentOrder> getCurrentOrders();

    void clear();

}
