/*
 * Sends an accept request for an order, store, geohash and generated key, and reports the outcome
 * through the repository's observable fields. The stored user token is checked first, so without
 * one the call ends before isLoading is touched. After that, isLoading is set true before the
 * request and false after either branch. A successful response always reaches acceptResult, but
 * the order is also saved locally as the current order only when its status is true. Failed calls
 * go to statusResult.
 */
package app.repository.coroutines

import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap
import com.rallerix.grgrider.database.entity.EntityCurrentOrder
import com.rallerix.grgrider.network.response.DefaultResponseNetwork
import com.rallerix.grgrider.network.response.asDomainModelWithOrderID
import com.rallerix.grgrider.repositories.OrderPayloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcceptFloatingOrderCoroutine(
    private val repository: OrderPayloadRepository,
    private val orderId: Long,
    private val storeId: Long,
    private val geohash: String,
    private val generatedKey: String
) {
    suspend operator fun invoke() {

        // Get auth token first.
        val userAuth: String? = repository.sharedPrefs.preferences.getString("SP_USER_TOKEN", null)
        // Both a missing token and an empty token end the call with nothing posted.
        if (userAuth.isNullOrEmpty()) {
            return
        }

        // Setting the loading.
        repository.isLoading.postValue(true)

        val bodyRequest = hashMapOf<String, Any>()
        bodyRequest["order_id"] = orderId
        bodyRequest["store_id"] = storeId
        bodyRequest["geohash"] = geohash
        bodyRequest["generated_key"] = generatedKey

        when (val result: NetworkResult<DefaultResponseNetwork> = safeApiCall {
            repository.apiService.acceptOrder(userAuth.asDataRequest(), bodyRequest.toRequestMap())
        }) {
            is NetworkResult.Success -> {
                if(result.response.status){
                    // This DAO write runs on Dispatchers.IO and finishes before acceptResult is
                    // posted, so the current order row is written before observers get the result.
                    withContext(Dispatchers.IO) { repository.database.currentOrderDao().replace(EntityCurrentOrder(orderID = orderId, type = "new_order")) }
                    repository.acceptResult.postValue(result.response.asDomainModelWithOrderID(orderId))
                }
                else{
                    repository.acceptResult.postValue(result.response.asDomainModelWithOrderID(orderId))
                }
            }
            else -> {
                // Transport or HTTP failures go to statusResult instead.
                repository.statusResult.postValue(result.toErrorInfo())
            }
        }

        // Setting the loading.
        repository.isLoading.postValue(false)

    }
}
