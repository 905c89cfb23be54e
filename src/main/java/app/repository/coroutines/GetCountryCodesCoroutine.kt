package app.repository.coroutines

import app.network.NetworkHandler
import app.network.NetworkResult

internal class GetCountryCodesCoroutine(private val repository: AuthenticationRepository) {
    /**
     * No token is needed. On success the response body is passed on without mapping, and any
     * failure goes to errorResult.
     */
    suspend operator fun invoke() {
        repository.isLoading.i(true)
        val response = NetworkHandler.safeApiCall { repository.apiService.getCountryCode() }
        when (response) {
            is NetworkResult.Success -> {
                repository.countryCode.i(response.response)
            }
            else -> {
                repository.errorResult.i(NetworkHandler.toErrorInfo(response))
            }
        }
        repository.isLoading.i(false)
    }
}
