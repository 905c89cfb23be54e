/*
 * Runs the DAOs of AppDatabase against an in-memory Room database under Robolectric. Rows are
 * built by the app's own mapping functions from parsed push or server JSON, or from snapshots, and
 * are read back both directly and through LiveData. JUnit makes a new class instance for each
 * test, so each test gets a fresh database, which is closed afterwards. LiveData reads go through
 * the read helper, which relies on the inline query executor and on idling the main looper.
 */
package com.rallerix.grgrider.database

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.google.gson.Gson
import com.rallerix.grgrider.database.entity.EntityCountry
import com.rallerix.grgrider.database.entity.EntityCurrentOrder
import com.rallerix.grgrider.database.entity.asDomainItemModel
import com.rallerix.grgrider.database.entity.asDomainModel
import com.rallerix.grgrider.models.RemoteMessagePayloadModel
import com.rallerix.grgrider.models.asEntityModel
import com.rallerix.grgrider.network.response.CountryNetwork
import com.rallerix.grgrider.network.response.NationalityNetwork
import com.rallerix.grgrider.network.response.asDatabaseModel
import com.rallerix.grgrider.snapshots.FloatingOrderSnapshot
import com.rallerix.grgrider.snapshots.RestaurantAddressSnapshot
import com.rallerix.grgrider.snapshots.asEntityModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Room database as AppDatabase_Impl opens it, fed by the app's own transfer functions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * Main-thread queries are allowed and the query executor runs each task on the calling thread,
     * so LiveData queries finish inside the looper idle that read performs rather than on a
     * background pool.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()

    /**
     * Runs after every test so the in-memory database of that instance is released.
     */
    @After
    fun close() = db.close()

    /**
     * Gives the current value of a LiveData synchronously; the observer stays registered, which is
     * harmless because the database dies with the test.
     */
    private fun <T> LiveData<T>.read(): T {
        var value: T? = null
        observeForever { value = it }
        // Idling the main looper delivers the value that Room posted to the observer; without it
        // value would still be null here.
        shadowOf(Looper.getMainLooper()).idle()
        // Throws if nothing was delivered, so a query that never emits fails the test rather than
        // returning null.
        return value!!
    }

    @Test
    fun pushedPendingOrderIsStoredAloneAndReadBack() {
        val push = """{"order":{"generated_key":"k1","order_id":7,"store_id":3,"date_created":"2024-01-02",
            "order_number":"A-7","address_id":5,"type":"new_order","order_status":"pending","payment_type":"cod",
            "user_id":9,"order_amount":"12.50","cooldown":30,
            "customer_address":{"country":"MY","is_active":1,"is_operator":0,"is_primary":1,"city":"KL","latitude":"3.1",
              "address_id":5,"building":"B2","zipcode":"50000","number":"12","user_id":9,"street":"Jalan 1","district":"",
              "state":"WP","longitude":"101.6"},
            "resto":{"image_url":"i","latitude":"3.2","store_name":"Nasi","store_branch":"Bangsar","banner_url":"b",
              "longitude":"101.7","country":"MY","city":"KL","building":"","zipcode":"59000","number":"1",
              "street":"Jalan 2","district":"Bangsar","state":"WP"}}}"""
        // The push body is parsed the way the messaging service receives it, then only the
        // pending-order part is kept.
        val payload = Gson().fromJson(push, RemoteMessagePayloadModel::class.java).pendingOrderPayloadModel
        val dao = db.restaurantDetailsDao()
        // A first row with a different generated key is inserted before the real one; the single()
        // below proves the DAO keeps just one pending order, the latest.
        dao.insert(payload.copy(generatedKey = "older").asEntityModel())
        dao.insert(payload.asEntityModel())

        val order = dao.getAll().single().asDomainModel()
        assertEquals("k1", order.generatedKey)
        // The branch name joins store_name and store_branch with a space: "Nasi" and "Bangsar"
        // give "Nasi Bangsar".
        assertEquals("Nasi Bangsar", order.restaurantDetailsModel.storeBranchName)
        // The restaurant address joins number, street, district, city, state, country and zipcode
        // with ", " in that order, taken from the resto object.
        assertEquals("1, Jalan 2, Bangsar, KL, WP, MY, 59000", order.restaurantDetailsModel.fullAddress)
        assertEquals(5L, order.customerAddressModel.addressID)
        // The same single row is visible through the LiveData query.
        assertEquals(7L, dao.observeAll().read().single().orderID)
        dao.clear()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun currentOrderKeepsOnlyTheLatest() {
        val dao = db.currentOrderDao()
        // replace with a second order leaves only that order, so the table holds one current order
        // at a time.
        dao.replace(EntityCurrentOrder(orderID = 1, type = "new_order"))
        dao.replace(EntityCurrentOrder(orderID = 2, type = "order_auto_assigned"))
        assertEquals(2L, dao.getCurrentOrders().single().asDomainModel().orderID)
        assertEquals("order_auto_assigned", dao.observeCurrentOrder().read().single().type)
        dao.clear()
        assertTrue(dao.getCurrentOrders().isEmpty())
    }

    @Test
    fun floatingOrdersAreListedOldestFirstAndDeletedById() {
        val resto = RestaurantAddressSnapshot(storeName = "Nasi", storeBranch = "KL", number = "1", street = "Jalan 2")
        val dao = db.customerAddressDao()
        // The fourth constructor argument is 200 here and 100 for order 12, and the list comes
        // back as 12 then 11, ascending on that value.
        dao.replace(FloatingOrderSnapshot(11, "A-11", 3, 200, "", "g11", resto).asEntityModel(false))
        dao.replace(FloatingOrderSnapshot(12, "", 3, 100, "", "g12", resto).asEntityModel(false))
        assertEquals(listOf(12L, 11L), dao.getFloatingOrders().map { it.orderID })

        dao.deleteByOrderId(12)
        val left = dao.observeFloatingOrders().read().map { it.asDomainModel() }
        // The order number "A-11" is shown with the "Order ID: " prefix.
        assertEquals(listOf("Order ID: A-11"), left.map { it.orderIDString })
        // Only number and street are set on the snapshot, and the address string holds just those
        // two: "Address: 1, Jalan 2".
        assertEquals("Address: 1, Jalan 2", left[0].restaurantAddressString)
    }

    @Test
    fun countriesAndNationalitiesReplaceTheStoredLists() {
        val gson = Gson()
        val countries = gson.fromJson("""{"status":true,"data":[{"id":1,"name":"Malaysia","abbreviation":"MY",
            "abbreviation3":"MYS","abbreviation3Alt":"","code":"60","slug":"malaysia"}]}""", CountryNetwork::class.java)
        // A stale row is stored first so the next replaceAll has something to remove.
        db.countryDao().replaceAll(listOf(EntityCountry(name = "Old")))
        db.countryDao().replaceAll(countries.data.map { it.asDatabaseModel() })
        val stored = db.countryDao().observeCountries().read()
        // asDomainItemModel yields the country name alone; only "Malaysia" is left, so replaceAll
        // dropped "Old".
        assertEquals(listOf("Malaysia"), stored.map { it.asDomainItemModel() })
        assertEquals("MYS", stored[0].asDomainModel().abbreviation3)

        val nationalities = gson.fromJson("""{"status":true,"data":[{"id":3,"nationality":"Thai"},
            {"id":4,"nationality":"Malaysian"}]}""", NationalityNetwork::class.java)
        // Thai is inserted first on its own, then again with Malaysian; the list below holds Thai
        // only once, so inserting an id that is already stored does not add a duplicate row.
        db.cartDao().insert(nationalities.data.take(1).map { it.asDatabaseModel() })
        db.cartDao().insert(nationalities.data.map { it.asDatabaseModel() })
        assertEquals(listOf("Thai", "Malaysian"), db.cartDao().observeAll().read().map { it.asDomainItemModel() })
    }
}
