package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCountry;

import java.util.ArrayList;

import persistence.LiveQuery;

/**
 * Access to the country table, implemented by CountryDao_Impl.
 */
public interface CountryDao {

    void replaceAll(final ArrayList<EntityCountry> countryList);

    LiveQuery observeCountries();

}
