/*
 * Posts an app rating and comment with the stored token. A Success whose body has status true
 * becomes a NetworkResponse on statusResult, and any non-Success result goes to errorResult, with
 * isLoading raised only around the call.
 */
package app.repository.coroutines

import app.network.NetworkResponse
import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap

internal class SubmitFeedbackCoroutine(
    private val repository: AboutUsRepository,
    private val rate: Int,
    private val comment: String
) {
    suspend fun run() {
        val token = repository.sharedPrefs.getString("SP_USER_TOKEN")
        // A null or empty token returns before isLoading is set, so no observer sees any change.
        if (token.isNullOrEmpty()) return
        repository.isLoading.value = true
        val request = HashMap<String, Any>().apply {
            put("rate", rate)
            put("comment", comment)
        }
        safeApiCall { repository.apiService.sendAppFeedback(token.asDataRequest(), request.toRequestMap()) }.also { response ->
            when (response) {
                is NetworkResult.Success -> response.response.also {
                    // A Success with status false publishes nothing, to neither statusResult nor
                    // errorResult.
                    if (it.status) repository.statusResult.value = NetworkResponse(it.message, true)
                }
                else -> repository.errorResult.value = response.toErrorInfo()
            }
        }
        // Reached after either branch, so the flag drops whatever the response was.
        repository.isLoading.value = false
    }
}
