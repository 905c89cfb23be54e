/*
 * Declares access to the floating-order table: observe or read orders in ascending timestamp
 * order, upsert one order, remove one order by its id, or clear all.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityFloatingOrder;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

public interface FloatingOrderDao {
    LiveData<List<EntityFloatingOrder>> observeFloatingOrders();

    void replace(EntityFloatingOrder entityFloatingOrder);

    ArrayList<EntityFloatingOrder> getFloatingOrders();

    void clear();

    void deleteByOrderId(long orderId);

}
