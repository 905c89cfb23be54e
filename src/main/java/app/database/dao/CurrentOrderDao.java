package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCurrentOrder;

import java.util.ArrayList;

import persistence.LiveQuery;

/**
 * replace clears the table before inserting, leaving at most one row.
 */
public interface CurrentOrderDao {
    void replace(EntityCurrentOrder currentOrder);

    LiveQuery observeCurrentOrder();

    ArrayList<EntityCurrentOrder> getCurrentOrders();

    void clear();

}
