package app.database.dao;

import java.util.ArrayList;

import persistence.LiveQuery;

/**
 * Replaces and observes the full list of stored nationalities.
 */
public interface NationalityDao {
   void insert(ArrayList nationalities);

   LiveQuery observeAll();
}
