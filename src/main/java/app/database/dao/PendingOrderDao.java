package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityPendingOrder;

import java.util.ArrayList;

import persistence.LiveQuery;

/**
 * Reads, observes, replaces and clears rows of the pending_order table.
 */
public interface PendingOrderDao {
   LiveQuery observeAll();

   ArrayList getAll();

   void insert(EntityPendingOrder order);

   void clear();
}
