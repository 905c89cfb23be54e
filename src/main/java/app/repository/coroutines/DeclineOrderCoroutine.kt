/*
 * Declines one order, named by its ID and generated key, using the saved user token. isLoading is
 * raised around the request, and only failures are published.
 */
package app.repository.coroutines

import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap
import com.rallerix.grgrider.repositories.OrderPayloadRepository

internal class DeclineOrderCoroutine(
    private val repository: OrderPayloadRepository,
    private val orderId: Long,
    private val generatedKey: String
) {
    suspend operator fun invoke() {
        // A missing token returns before isLoading is set, so loading is never left raised by this
        // path.
        val token: String = repository.sharedPrefs.getString("SP_USER_TOKEN") ?: return
        repository.isLoading.setValue(true)
        val params = hashMapOf<String, Any>(
            "order_id" to orderId,
            "generated_key" to generatedKey
        )
        val response = safeApiCall {
            repository.apiService.declineOrder(
                token.asDataRequest(),
                params.toRequestMap()
            )
        }
        // A successful reply sets no result field. Only a failure is written, as error info, to
        // statusResult.
        when (response) {
            is NetworkResult.Success -> {
                response.response.status
            }
            else -> {
                repository.statusResult.setValue(response.toErrorInfo())
            }
        }
        repository.isLoading.setValue(false)
    }
}
