package app.repository.coroutines

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.toErrorInfo
import com.rallerix.grgrider.repositories.AuthenticationRepository

internal class GetCountryCodesCoroutine(private val repository: AuthenticationRepository) {
    /**
     * No token is needed. On success the response body is passed on without mapping, and any
     * failure goes to statusResult.
     */
    suspend operator fun invoke() {
        repository.isLoading.setValue(true)
        val response = safeApiCall { repository.apiService.getCountryCode() }
        when (response) {
            is NetworkResult.Success -> {
                repository.countryCode.setValue(response.response)
            }
            else -> {
                repository.statusResult.setValue(response.toErrorInfo())
            }
        }
        repository.isLoading.setValue(false)
    }
}
