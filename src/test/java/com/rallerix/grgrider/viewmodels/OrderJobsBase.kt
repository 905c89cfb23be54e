package com.rallerix.grgrider.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.di.SingletonComponent
import app.network.toRequestMap
import com.rallerix.grgrider.BackendTestBase
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rallerix.grgrider.services.RiderMessagingService
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/** The backend stand-in for a test class, and the order view models of the app's graph (see [viewModel]). */
abstract class OrderJobsBase : BackendTestBase() {
    val prefs get() = graph.userStoreProvider.get()
    val orderViewModel get() = viewModel<OrderPayloadViewModel>()
    val customerOrderViewModel get() = viewModel<CustomerOrderViewModel>()
    val firebaseViewModel get() = viewModel<FirebaseViewModel>()
    val geoLocationViewModel get() = viewModel<GeoLocationViewModel>()

    /** The first value of this LiveData that [accept] takes. */
    fun <T> LiveData<T>.await(accept: (T) -> Boolean = { it != null }): T {
        var found: T? = null
        var seen = false
        val observer = Observer<T> { if (!seen && accept(it)) { found = it; seen = true } }
        observeForever(observer)
        try {
            waitUntil("a value of $this (now $value)") { seen }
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
            SingletonComponent.createApiService(graph).login(hashMapOf<String, Any>("email" to email, "password" to password).toRequestMap())
        }
        waitUntil("login") { call.isCompleted }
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
        // the messaging service's repository, as ServiceComponent injects it when the service is created
        val service = Robolectric.buildService(RiderMessagingService::class.java).create().get()
        runBlocking(Dispatchers.Default) { service.mOrderPayloadRepository.manageRemoteMessage(message) }
    }
}
