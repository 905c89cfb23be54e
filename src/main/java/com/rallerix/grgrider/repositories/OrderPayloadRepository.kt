/*
 * Turns push messages into locally stored order offers or a current order, and exposes the stored
 * offers and current order as LiveData mapped to domain models. Accept, decline and refresh each
 * hand off to a coroutine object or function. The accept and decline objects receive this
 * repository itself, so they work through its database, API and live values. Any message is
 * dropped once the order table holds more than one row.
 */
package com.rallerix.grgrider.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.RiderApi
import app.network.NetworkErrorModel
import app.repository.coroutines.AcceptFloatingOrderCoroutine
import app.repository.coroutines.AcceptPendingOrderCoroutine
import app.repository.coroutines.DeclineOrderCoroutine
import app.repository.coroutines.getCurrentOrder
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallerix.grgrider.database.AppDatabase
import com.rallerix.grgrider.database.entity.EntityCurrentOrder
import com.rallerix.grgrider.database.entity.asDomainModel
import com.rallerix.grgrider.domains.CurrentOrderDataModel
import com.rallerix.grgrider.domains.CustomerOrderResponseModel
import com.rallerix.grgrider.models.CurrentOrderModel
import com.rallerix.grgrider.models.PendingOrderModel
import com.rallerix.grgrider.models.RemoteMessagePayloadModel
import com.rallerix.grgrider.models.asEntityModel
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The rider's order offers and current order. manageRemoteMessage handles an incoming push message
 * by parsing its "data" JSON and storing the order as pending or current, depending on "action".
 */
class OrderPayloadRepository(val database: AppDatabase, val apiService: RiderApi, val sharedPrefs: SharedPrefs) {

    /**
     * This class never posts to these; the coroutine objects built below are given the repository
     * and can reach them through it.
     */
    val isLoading = MutableLiveData<Boolean>()
    val currentOrder = MutableLiveData<CurrentOrderDataModel?>()
    val statusResult = MutableLiveData<NetworkErrorModel>()
    val acceptResult = MutableLiveData<CustomerOrderResponseModel>()

    // the offers and the current order as the local tables hold them
    val pendingOrder: LiveData<List<PendingOrderModel>> =
        database.restaurantDetailsDao().observeAll().map { list -> list.map { it.asDomainModel() } }
    val riderCurrentOrder: LiveData<List<CurrentOrderModel>> =
        database.currentOrderDao().observeCurrentOrder().map { list -> list.map { it.asDomainModel() } }

    suspend fun refreshCurrentOrder() = getCurrentOrder()

    /**
     * Builds the coroutine object with the order's details and invokes it at once, so the call
     * returns whatever that invoke returns.
     */
    suspend fun acceptOrder(orderId: Long, storeId: Long, geohash: String, generatedKey: String) =
        AcceptFloatingOrderCoroutine(this, orderId, storeId, geohash, generatedKey)()

    suspend fun acceptPendingOrder(geohash: String) = AcceptPendingOrderCoroutine(this, geohash)()

    suspend fun declineOrder(orderId: Long, generatedKey: String) = DeclineOrderCoroutine(this, orderId, generatedKey)()

    /**
     * Empties the offer table on the IO dispatcher.
     */
    suspend fun clearPendingOrder() = withContext(Dispatchers.IO) { database.restaurantDetailsDao().clear() }

    suspend fun manageRemoteMessage(remoteMessage: RemoteMessage) {
        // A null list from the DAO counts as empty, so having no stored orders lets the message
        // through.
        val orders = database.orderDao().getAll() ?: emptyList()

        // With zero or one stored order handling goes on; with two or more it stops here. For
        // example, size 1 passes and size 2 returns.
        if (orders.size > 1) {
            return
        }

        val action = remoteMessage.data["action"]
        val payloadJson = remoteMessage.data["data"]
        Timber.d("FirebaseMessage RemoteMessage: ${remoteMessage.data}")
        Timber.d("Payload Data: $payloadJson")

        val gson = Gson()
        // The anonymous TypeToken subclass gives Gson the full target type, and both branches
        // below use this one parsed payload.
        val data = gson.fromJson<RemoteMessagePayloadModel>(payloadJson, object : TypeToken<RemoteMessagePayloadModel>() {}.type)

        // Any other action is parsed and then ignored. The auto-assigned branch runs on the
        // caller's dispatcher, not inside withContext(IO) like new_order.
        when (action) {
            "new_order" -> {
                withContext(Dispatchers.IO) {
                    Timber.d("FirebaseMessage RemoteMessage: ${remoteMessage.data}")
                    Timber.d("Payload Data: $payloadJson")

                    Timber.d(data.toString())

                    val pendingOrders =
                        database.restaurantDetailsDao().getAll()
                    Timber.d("Pending Order: $pendingOrders")
                    // An offer is stored only when at most one offer is held and no current order
                    // exists. With 1 offer and no current order it is inserted as the second; with
                    // 2 offers, or any current order, it is dropped.
                    if (pendingOrders!!.size <= 1) {
                        if (database.currentOrderDao().getCurrentOrders().isNullOrEmpty()) {
                            Timber.d("Saving pending order")
                            database.restaurantDetailsDao()
                                .insert(data.pendingOrderPayloadModel.asEntityModel())
                        }
                    }
                }
            }

            "order_auto_assigned" -> {
                // An auto-assigned order goes straight to current orders, keeping only its ID,
                // with the action name as type.
                database.currentOrderDao().replace(
                    EntityCurrentOrder(
                        orderID = data.pendingOrderPayloadModel.orderID, type = "order_auto_assigned"
                    ),
                )
            }
        }
    }
}
