package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityFloatingOrder;

import java.util.ArrayList;

import persistence.LiveQuery;

/**
 * Access to floating_order, which, unlike current_order, can hold many rows.
 */
public interface FloatingOrderDao {
    LiveQuery observeFloatingOrders();

    void replace(EntityFloatingOrder entityFloatingOrder);

    ArrayList<EntityFloatingOrder> getFloatingOrders();

    void clear();

    void deleteByOrderId(long orderId);

}
