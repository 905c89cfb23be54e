package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityLocation;

import java.util.ArrayList;

import persistence.LiveQuery;

/**
 * Reads, writes and observes rows of the location table.
 */
public interface LocationDao {
   ArrayList getAll();

   void insert(EntityLocation location);

   LiveQuery observeAll();
}
