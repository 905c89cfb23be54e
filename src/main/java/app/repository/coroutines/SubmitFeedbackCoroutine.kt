package app.repository.coroutines

import com.google.protobuf.a1_2
import app.network.NetworkResponse
import app.network.NetworkResult
import network.safeApiCall
import network.toErrorInfo

internal class SubmitFeedbackCoroutine(
    private val repository: AboutUsRepository,
    private val rate: Int,
    private val comment: String
) {
    suspend fun run() {
        val token = repository.sharedPrefs.getString("SP_USER_TOKEN")
        // Without a stored token, this returns before the loading flag is set, so nothing is
        // posted.
        if (token.isNullOrEmpty()) return
        repository.isLoading.value = true
        val request = HashMap<String, Any>().apply {
            put("rate", rate)
            put("comment", comment)
        }
        safeApiCall { repository.apiService.sendAppFeedback(a1_2.v(token), l5.a_2.y0(request)) }.also { response ->
            when (response) {
                is NetworkResult.Success -> response.response.also {
                    // A successful response with status false posts neither a status nor an error.
                    if (it.status) repository.statusResult.value = NetworkResponse(it.message, true)
                }
                else -> repository.errorResult.value = response.toErrorInfo()
            }
        }
        repository.isLoading.value = false
    }
}
