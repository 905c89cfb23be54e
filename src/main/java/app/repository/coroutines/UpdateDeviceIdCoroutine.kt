/*
 * Reports the stored FCM token to the server as the user's device_id. The outcome of a successful
 * call is only logged, failures go to statusResult, and isLoading is never changed.
 */
package app.repository.coroutines

import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestBody
import logging.AppLogger
import com.rallerix.grgrider.network.response.DefaultResponseNetwork
import com.rallerix.grgrider.repositories.AuthenticationRepository

suspend fun AuthenticationRepository.updateDeviceId() {
    val currentUserToken = sharedPrefs.getString("SP_USER_TOKEN")
    val currentFCMToken = sharedPrefs.getString("SP_FCM_TOKEN", "")

    // An FCM token read back as the empty default means none is stored, so nothing is sent; the
    // same holds when no user token exists.
    if (currentFCMToken.isEmpty()) return
    currentUserToken ?: return

    val hashMapConfirmPhNumberRequest: HashMap<String, Any> = hashMapOf(
        "device_id" to currentFCMToken
    )

    val response = safeApiCall {
        apiService.updateDeviceId(
            currentUserToken.asDataRequest(),
            toRequestBody(hashMapConfirmPhNumberRequest)
        )
    }

    if (response is NetworkResult.Success) {
        val statusResponse = response.response as DefaultResponseNetwork
        // A successful reply can still carry status false, in which case the server's message is
        // logged instead.
        if (statusResponse.status){
            AppLogger.log("Successfully updated token")
        }else{
            AppLogger.log(statusResponse.message)
        }
    } else {
        statusResult.value = response.toErrorInfo()
    }
}
