/*
 * Asks the server to start a password reset for the given email, and reads no token. isLoading is
 * raised for the duration. A successful reply is mapped into forgotPasswordResult, and any failure
 * becomes error info in statusResult.
 */
package app.repository.coroutines

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap
import com.rallerix.grgrider.repositories.AuthenticationRepository
import com.rallerix.grgrider.network.response.asDomainModel

internal class ForgotPasswordCoroutine(
    private val repository: AuthenticationRepository,
    private val email: String
) {
    suspend operator fun invoke() {
        repository.isLoading.setValue(true)
        // user_type is fixed to rider, so every request from here is for a rider account.
        val params = hashMapOf<String, Any>(
            "email" to email,
            "user_type" to "rider"
        )
        val response = safeApiCall { repository.apiService.forgotPassword(params.toRequestMap()) }
        when (response) {
            is NetworkResult.Success -> {
                repository.forgotPasswordResult.setValue(response.response.asDomainModel())
            }
            else -> {
                repository.statusResult.setValue(response.toErrorInfo())
            }
        }
        repository.isLoading.setValue(false)
    }
}
