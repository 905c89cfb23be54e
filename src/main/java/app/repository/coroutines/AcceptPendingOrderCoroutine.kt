/*
 * Accepts the first locally stored pending order on the server and reports the outcome through the
 * repository's observable fields. invoke reads the saved user token and loads pending orders from
 * the restaurant-details table on the IO dispatcher. It then sends the first order's IDs, its
 * generated key and the given geohash to acceptOrder, and branches on the reply. Once a token
 * exists, isLoading is raised and is lowered on both later exits: the early return for an empty
 * table and the end of the method. Network failures go to statusResult, and any successful reply
 * fills acceptResult.
 */
package app.repository.coroutines

import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap
import com.rallerix.grgrider.database.entity.EntityCurrentOrder
import com.rallerix.grgrider.network.response.asDomainModelWithOrderID
import com.rallerix.grgrider.repositories.OrderPayloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class AcceptPendingOrderCoroutine(
    private val repository: OrderPayloadRepository,
    private val geohash: String
) {
    suspend operator fun invoke() {
        val token = repository.sharedPrefs.preferences.getString("SP_USER_TOKEN", null)
        // A null or empty token ends the call before isLoading is touched, so no loading state is
        // left set.
        if (token.isNullOrEmpty()) return
        repository.isLoading.setValue(true)
        val pendingOrder = withContext(Dispatchers.IO) { repository.database.restaurantDetailsDao().getAll() }
        Timber.d("Pending Order: $pendingOrder")
        // Only index 0 is used below. An empty or null list clears loading and stops before any
        // request is sent.
        if(pendingOrder.isNullOrEmpty()) {
            repository.isLoading.setValue(false)
            return
        }

        val params = hashMapOf<String, Any>(
            "order_id" to pendingOrder[0].orderID,
            "store_id" to pendingOrder[0].storeID,
            "geohash" to geohash,
            "generated_key" to pendingOrder[0].generatedKey
        )

        val response = safeApiCall {
            repository.apiService.acceptOrder(
                accessToken = token.asDataRequest(),
                params = params.toRequestMap()
            )
        }
        when (response) {
            is NetworkResult.Success -> {
                // Only a reply whose status is true is saved as the current order. The row uses
                // type new_order and is written on IO after refreshCurrentOrder.
                if (response.response.status) {
                    repository.refreshCurrentOrder()
                    withContext(Dispatchers.IO) { repository.database.currentOrderDao().replace(
                        EntityCurrentOrder(
                            orderID = pendingOrder[0].orderID,
                            type = "new_order"
                        )
                    ) }
                    repository.acceptResult.setValue(response.response.asDomainModelWithOrderID(pendingOrder[0].orderID))
                }else{
                    repository.refreshCurrentOrder()
                    repository.acceptResult.setValue(response.response.asDomainModelWithOrderID(pendingOrder[0].orderID))
                }
            }
            else -> {
                repository.statusResult.setValue(response.toErrorInfo())
            }
        }
        repository.isLoading.setValue(false)
    }
}
