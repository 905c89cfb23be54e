/*
 * Declares access to the country table: replace all rows at once, or observe the full list as it
 * changes.
 */
package app.database.dao;

import com.rallerix.grgrider.database.entity.EntityCountry;

import java.util.List;

import androidx.lifecycle.LiveData;

public interface CountryDao {

    void replaceAll(final List<EntityCountry> countryList);

    LiveData<List<EntityCountry>> observeCountries();

}
