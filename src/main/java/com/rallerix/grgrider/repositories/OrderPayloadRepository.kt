package com.rallerix.grgrider.repositories

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallerix.grgrider.database.entity.EntityCurrentOrder
import com.rallerix.grgrider.models.RemoteMessagePayloadModel
import com.rallerix.grgrider.models.asEntityModel
import di.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mf.a_2

/**
 * Handles an incoming push message by parsing its "data" JSON and storing the order as pending or
 * current, depending on "action".
 */
class OrderPayloadRepository(private val database: AppDatabase) {
    suspend fun manageRemoteMessage(remoteMessage: RemoteMessage) {
        val orders = database.orderDao().getAll() ?: emptyList()

        // With more than one stored order, the message is dropped before any parsing or logging.
        if (orders.size > 1) {
            return
        }

        val action = remoteMessage.data["action"]
        val payloadJson = remoteMessage.data["data"]
        a_2.a.b("FirebaseMessage RemoteMessage: ${remoteMessage.data}")
        a_2.a.b("Payload Data: $payloadJson")

        val gson = Gson()
        val data = gson.fromJson<RemoteMessagePayloadModel>(payloadJson, object : TypeToken<RemoteMessagePayloadModel>() {}.type)

        // Actions other than these two are parsed but ignored.
        when (action) {
            "new_order" -> {
                withContext(Dispatchers.IO) {
                    a_2.a.b("FirebaseMessage RemoteMessage: ${remoteMessage.data}")
                    a_2.a.b("Payload Data: $payloadJson")

                    a_2.a.b(data.toString())

                    val pendingOrders =
                        database.pendingOrderDao().getAll()
                    a_2.a.b("Pending Order: $pendingOrders")
                    // A pending order is saved only while at most one is already pending and no
                    // current order exists.
                    if (pendingOrders!!.size <= 1) {
                        if (database.currentOrderDao().getAll().isNullOrEmpty()) {
                            a_2.a.b("Saving pending order")
                            database.pendingOrderDao()
                                .insert(data.pendingOrderPayloadModel.asEntityModel())
                        }
                    }
                }
            }

            "order_auto_assigned" -> {
                // An auto-assigned order goes straight to current orders, keeping only its ID,
                // with the action name as status.
                database.currentOrderDao().insert(
                    EntityCurrentOrder(
                        orderID = data.pendingOrderPayloadModel.orderID, status = "order_auto_assigned"
                    ),
                )
            }
        }
    }
}
