package app.repository.coroutines

import app.network.NetworkHandler
import app.network.NetworkResult
import com.google.protobuf.a1_2
import com.rallerix.grgrider.network.response.asDomainModel

internal class GetAddressCoroutine(private val repository: AuthenticationRepository) {
    suspend operator fun invoke() {
        // Only a null token stops here, before the loading flag is set. An empty token still goes
        // out with the request.
        val token: String = repository.sharedPrefs.getString("SP_USER_TOKEN") ?: return
        repository.isLoading.i(true)
        val response = NetworkHandler.safeApiCall { repository.apiService.getAddress(a1_2.v(token)) }
        when (response) {
            is NetworkResult.Success -> repository.addressData.i(response.response.data.asDomainModel())
            else -> {
                repository.errorResult.i(NetworkHandler.toErrorInfo(response))
            }
        }
        repository.isLoading.i(false)
    }
}
