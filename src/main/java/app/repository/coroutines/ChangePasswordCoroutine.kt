/*
 * Sends a password change for the stored user token and publishes the outcome through the
 * repository's LiveData fields: the mapped profile goes to profileStatus on success, error info
 * goes to statusResult otherwise, and isLoading brackets the request.
 */
package app.repository.coroutines

import com.rallerix.grgrider.network.response.asDomainModel
import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestBody
import com.rallerix.grgrider.repositories.AuthenticationRepository

internal class ChangePasswordCoroutine(
    private val repository: AuthenticationRepository,
    private val currentPassword: String,
    private val password: String,
    private val retypePassword: String
) {
    suspend fun run() {
        // Only a null token stops here, before isLoading is raised, so nothing is published; an
        // empty token still goes on to the request.
        val userToken = repository.sharedPrefs.getString("SP_USER_TOKEN") ?: return
        repository.isLoading.value = true
        val request = HashMap<String, Any>().apply {
            put("current_password", currentPassword)
            put("password", password)
            put("retype_pass", retypePassword)
        }
        // Any result other than Success goes to statusResult, and profileStatus keeps its previous
        // value.
        safeApiCall { repository.apiService.updatePassword(userToken.asDataRequest(), toRequestBody(request)) }.also { response ->
            when (response) {
                is NetworkResult.Success -> repository.profileStatus.value = response.response.asDomainModel()
                else -> repository.statusResult.value = response.toErrorInfo()
            }
        }
        // Reached after either branch, so the flag drops whatever the response was.
        repository.isLoading.value = false
    }
}
