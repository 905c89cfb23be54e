package app.repository.coroutines

import com.google.protobuf.a1_2
import app.network.NetworkResponse
import app.network.NetworkResult
import network.safeApiCall
import network.toErrorInfo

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
        // A null or empty token ends the call silently; isLoading and errorResult stay untouched.
        if (token.isNullOrEmpty()) return
        repository.isLoading.value = true
        val request = HashMap<String, Any>().apply {
            put("type", type)
            put("comment", comment)
        }
        safeApiCall { repository.apiService.reportFeedback(a1_2.v(token), l5.a_2.y0(request)) }.also { response ->
            when (response) {
                is NetworkResult.Success -> response.response.also {
                    // Only a true status publishes the server message; other successful responses
                    // leave statusResult unchanged.
                    if (it.status) repository.statusResult.value = NetworkResponse(it.message, true)
                }
                else -> repository.errorResult.value = response.toErrorInfo()
            }
        }
        // Cleared once the response has been handled, whichever branch ran.
        repository.isLoading.value = false
    }
}
