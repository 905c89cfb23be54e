/*
 * Sends a report type and comment with the stored token to reportFeedback. A Success whose body
 * has status true is published as a NetworkResponse on statusResult, and other results go to
 * errorResult, while isLoading covers only the request itself.
 */
package app.repository.coroutines

import app.network.NetworkResponse
import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap

/**
 * Calls the api service submit report method
 */
internal class SubmitReportCoroutine(
    private val repository: AboutUsRepository,
    private val type: String,
    private val comment: String
) {
    suspend fun run() {
        val token = repository.sharedPrefs.getString("SP_USER_TOKEN")
        // A null or empty token returns before isLoading is set, so the call is skipped silently.
        if (token.isNullOrEmpty()) return
        repository.isLoading.value = true
        val request = HashMap<String, Any>().apply {
            put("type", type)
            put("comment", comment)
        }
        safeApiCall { repository.apiService.reportFeedback(token.asDataRequest(), request.toRequestMap()) }.also { response ->
            when (response) {
                is NetworkResult.Success -> response.response.also {
                    // When status is false, the Success is dropped and neither result field
                    // changes.
                    if (it.status) repository.statusResult.value = NetworkResponse(it.message, true)
                }
                else -> repository.errorResult.value = response.toErrorInfo()
            }
        }
        // Cleared after both the success and error branches.
        repository.isLoading.value = false
    }
}
