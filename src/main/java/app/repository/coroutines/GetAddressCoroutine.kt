/*
 * Fetches the signed-in user's address with the saved token and publishes it, mapped to the domain
 * model, through addressData. Failures go to statusResult.
 */
package app.repository.coroutines

import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import com.rallerix.grgrider.repositories.AuthenticationRepository
import com.rallerix.grgrider.network.response.asDomainModel

internal class GetAddressCoroutine(private val repository: AuthenticationRepository) {
    suspend operator fun invoke() {
        // Without a stored token the call returns before isLoading is set.
        val token: String = repository.sharedPrefs.getString("SP_USER_TOKEN") ?: return
        repository.isLoading.setValue(true)
        val response = safeApiCall { repository.apiService.getAddress(token.asDataRequest()) }
        when (response) {
            is NetworkResult.Success -> repository.addressData.setValue(response.response.data.asDomainModel())
            else -> {
                repository.statusResult.setValue(response.toErrorInfo())
            }
        }
        // Reached after both branches, so loading is cleared on success and on failure alike.
        repository.isLoading.setValue(false)
    }
}
