package app.repository.coroutines

import app.logging.AppLogger
import app.network.NetworkHandler
import app.network.NetworkResult
import app.utils.toRequestMap
import com.google.protobuf.a1_2
import com.rallerix.grgrider.database.entity.EntityCurrentOrder
import com.rallerix.grgrider.network.response.asDomainModelWithOrderID

internal class AcceptPendingOrderCoroutine(
    private val repository: OrderPayloadRepository,
    private val geohash: String
) {
    /**
     * Without a stored token this returns before the loading flag is touched, so no request is
     * made.
     */
    suspend operator fun invoke() {
        val token = repository.sharedPrefs.preferences.getString("SP_USER_TOKEN", null)
        if (token.isNullOrEmpty()) return
        repository.isLoading.i(true)
        val pendingOrder = repository.database.pendingOrderDao().getPendingOrders()
        AppLogger.log("Pending Order: $pendingOrder")
        // A null or empty pending list resets the loading flag before the early return. Otherwise
        // only the first pending order, at index 0, is accepted.
        if(pendingOrder.isNullOrEmpty()) {
            repository.isLoading.i(false)
            return
        }

        val params = hashMapOf<String, Any>(
            "order_id" to pendingOrder[0].orderID,
            "store_id" to pendingOrder[0].storeID,
            "geohash" to geohash,
            "generated_key" to pendingOrder[0].generatedKey
        )

        val response = NetworkHandler.safeApiCall {
            repository.apiService.acceptOrder(
                token = a1_2.v(token),
                params = params.toRequestMap()
            )
        }
        when (response) {
            is NetworkResult.Success -> {
                // Both status outcomes refresh the current order and report the result for the
                // same order id. Only a true status also stores it locally as "new_order".
                if (response.response.status) {
                    repository.refreshCurrentOrder()
                    repository.database.currentOrderDao().insert(
                        EntityCurrentOrder(
                            null, pendingOrder[0].orderID,
                            "new_order", 1, null
                        )
                    )
                    repository.orderResult.i(response.response.asDomainModelWithOrderID(pendingOrder[0].orderID))
                }else{
                    repository.refreshCurrentOrder()
                    repository.orderResult.i(response.response.asDomainModelWithOrderID(pendingOrder[0].orderID))
                }
            }
            else -> {
                repository.errorResult.i(NetworkHandler.toErrorInfo(response))
            }
        }
        repository.isLoading.i(false)
    }
}
