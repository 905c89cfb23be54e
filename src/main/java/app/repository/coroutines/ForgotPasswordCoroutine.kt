package app.repository.coroutines

import app.network.NetworkHandler
import app.network.NetworkResult
import app.utils.toRequestMap
import com.rallerix.grgrider.network.response.asDomainModel

internal class ForgotPasswordCoroutine(
    private val repository: AuthenticationRepository,
    private val email: String
) {
    /**
     * The loading flag gets true before the request and false after it, whichever branch runs. The
     * user type is fixed to "rider".
     */
    suspend operator fun invoke() {
        repository.isLoading.i(true)
        val params = hashMapOf<String, Any>(
            "email" to email,
            "user_type" to "rider"
        )
        val response = NetworkHandler.safeApiCall { repository.apiService.forgotPassword(params.toRequestMap()) }
        when (response) {
            is NetworkResult.Success -> {
                repository.forgotPasswordResult.i(response.response.asDomainModel())
            }
            else -> {
                repository.errorResult.i(NetworkHandler.toErrorInfo(response))
            }
        }
        repository.isLoading.i(false)
    }
}
