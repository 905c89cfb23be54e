package app.repository.coroutines

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap
import com.rallerix.grgrider.network.response.LoginNetwork
import com.rallerix.grgrider.network.response.asDomainModel
import com.rallerix.grgrider.repositories.AuthenticationRepository
import com.rallerix.grgrider.viewmodels.LoginInfo

/*
    to allow AuthenticationRepository functions
    call APIs in a coroutine scope
*/

// make login API call
suspend fun AuthenticationRepository.onLogin(loginInfo: LoginInfo, hasChecked: Boolean) {
    // show progress bar
    isLoading.value = true

    // Because a default is given, a missing FCM token still produces a device_id entry in the
    // request.
    val token = sharedPrefs.getString("SP_FCM_TOKEN", "")

    // login request body
    val rawQuery = hashMapOf<String, Any?>(
        "email" to loginInfo.email,
        "password" to loginInfo.password,
        "device_id" to token,
        "user_type" to "rider",
        "platform" to "android"
    )

    // make x API call
    val response = safeApiCall { apiService.login(rawQuery.toRequestMap()) }

    // check API call response
    when (response) {
        is NetworkResult.Success -> {
            // case 1: get user data class
            val userResponse = response.response as LoginNetwork

            // case 1.1: save token if login successful
            // save the token into shared prefs
            userResponse.authorization?.let {
                // These values are saved only when authorization is present. A success without it
                // still publishes the profile below but leaves the prefs unchanged.
                sharedPrefs.put(it.token, "SP_USER_TOKEN")
                sharedPrefs.put(hasChecked, "SP_USER_REMEMBER_ME")
                sharedPrefs.put(userResponse.user!!.id, "SP_USER_ID")
                sharedPrefs.put(userResponse.user!!.operatorID, "SP_OPERATOR_ID")
                // Accepting orders is switched on at every successful login.
                sharedPrefs.put(true, "SP_ACCEPT_ORDER")
                sharedPrefs.put(userResponse.user!!.email, "SP_USER_EMAIL")
            }

            // send the response to screen
            profile.value = userResponse.asDomainModel()
        }
        else -> {
            // case 2 : get error the vm listens to
            statusResult.value = response.toErrorInfo()
        }
    }

    // hide progress bar
    isLoading.value = false
}
