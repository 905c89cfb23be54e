package com.rallerix.grgrider.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import android.preference.PreferenceManager
import androidx.room.Room
import api.MapsApi
import api.RiderApi
import app.network.toRequestMap
import app.repository.coroutines.FirebaseRepository
import app.repository.coroutines.OrderViewModel
import backend.RiderBackend
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rallerix.grgrider.database.AppDatabase
import com.rallerix.grgrider.repositories.LocationRepository
import com.rallerix.grgrider.repositories.OrderPayloadRepository
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend stand-in for a test class, and the view models built as ViewModelComponent's cases 2 to 5 build
 * them (the component graph can't be compiled before the screens and services; the singletons here are made
 * as SingletonComponent makes them).
 */
abstract class OrderJobsBase {
    companion object {
        lateinit var backend: RiderBackend

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = RiderBackend.start(0)
            System.setProperty("rider.api.url", backend.url())
            System.setProperty("maps.api.url", backend.url())
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val context = RuntimeEnvironment.getApplication()
    val prefs = SharedPrefs(PreferenceManager.getDefaultSharedPreferences(context))
    private val database by lazy { Room.databaseBuilder(context, AppDatabase::class.java, "grg_database").fallbackToDestructiveMigration().build() }
    private fun retrofit(url: String) = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
    val api get() = retrofit(System.getProperty("rider.api.url")!!).create(RiderApi::class.java)
    val orderViewModel get() = OrderPayloadViewModel(OrderPayloadRepository(database, api, prefs), prefs)
    val customerOrderViewModel get() = CustomerOrderViewModel(OrderViewModel(database, api, prefs))
    val firebaseViewModel get() = FirebaseViewModel(FirebaseRepository(prefs, database), prefs)
    val geoLocationViewModel get() = GeoLocationViewModel(LocationServices.getFusedLocationProviderClient(context),
        LocationRepository(database, retrofit(System.getProperty("maps.api.url")!!).create(MapsApi::class.java)))

    /** Runs main-thread work (coroutines, LiveData posts, Retrofit callbacks) until [done] holds. */
    fun pumpUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The first value of this LiveData that [accept] takes. */
    fun <T> LiveData<T>.await(accept: (T) -> Boolean = { it != null }): T {
        var found: T? = null
        var seen = false
        val observer = Observer<T> { if (!seen && accept(it)) { found = it; seen = true } }
        observeForever(observer)
        try {
            pumpUntil("a value of $this (now $value)") { seen }
        } finally {
            removeObserver(observer)
        }
        @Suppress("UNCHECKED_CAST")
        return found as T
    }

    /** Logs the rider in on the server and keeps the token and id as the login screen does. */
    @OptIn(DelicateCoroutinesApi::class)
    fun login(email: String, password: String) {
        val call = GlobalScope.async(Dispatchers.Main) {
            api.login(hashMapOf<String, Any>("email" to email, "password" to password).toRequestMap())
        }
        pumpUntil("login") { call.isCompleted }
        val reply = runBlocking { call.await() }
        prefs.put(reply.authorization!!.token, "SP_USER_TOKEN")
        prefs.put(reply.user!!.id, "SP_USER_ID")
    }

    /** A push as the messaging service gets it, for an order of the server, handled as the service does (off the main thread). */
    fun push(action: String, orderId: Long) {
        val seed = JsonParser.parseReader(javaClass.getResourceAsStream("/backend/data.json")!!.reader()).asJsonObject
        fun find(list: String, key: String, id: Long) = seed.getAsJsonArray(list).map { it.asJsonObject }.first { it[key].asLong == id }
        val order = backend.order(orderId)
        order.add("customer_address", find("customers", "id", order["user_id"].asLong)["address"])
        order.add("resto", find("stores", "store_id", order["store_id"].asLong).apply { addProperty("store_branch", "") })
        order.addProperty("cooldown", 30)
        val message = RemoteMessage.Builder("rider").addData("action", action)
            .addData("data", JsonObject().apply { add("order", order) }.toString()).build()
        // the messaging service's repository, as ServiceComponent builds it
        runBlocking(Dispatchers.Default) { OrderPayloadRepository(database, api, prefs).manageRemoteMessage(message) }
    }
}
