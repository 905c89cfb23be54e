package app.repository.coroutines

import app.network.NetworkHandler
import app.network.NetworkResult
import app.utils.toRequestMap
import com.google.protobuf.a1_2

internal class DeclineOrderCoroutine(
    private val repository: OrderPayloadRepository,
    private val orderId: Long,
    private val generatedKey: String
) {
    suspend operator fun invoke() {
        // Only a null token returns early. An empty token is still sent. The loading flag is reset
        // on both outcomes.
        val token: String = repository.sharedPrefs.getString("SP_USER_TOKEN") ?: return
        repository.isLoading.i(true)
        val params = hashMapOf<String, Any>(
            "order_id" to orderId,
            "generated_key" to generatedKey
        )
        val response = NetworkHandler.safeApiCall {
            repository.apiService.declineOrder(
                a1_2.v(token),
                params.toRequestMap()
            )
        }
        when (response) {
            is NetworkResult.Success -> {
                // On success nothing is published, so only failures reach a result holder.
                response.response.status
            }
            else -> {
                repository.errorResult.i(NetworkHandler.toErrorInfo(response))
            }
        }
        repository.isLoading.i(false)
    }
}
