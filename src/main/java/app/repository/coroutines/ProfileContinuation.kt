package app.repository.coroutines

import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import com.rallerix.grgrider.network.response.ProfileNetwork
import com.rallerix.grgrider.network.response.asDomainModel
import com.rallerix.grgrider.repositories.AuthenticationRepository

/*
    to allow AuthenticationRepository functions
    call APIs in a coroutine scope
*/

// get profile data
suspend fun AuthenticationRepository.getProfile() {

    // show progress bar
    isLoading.value = true

    // The progress bar is already shown here, so the early exit has to reset it or it would stay
    // visible.
    val token = sharedPrefs.getString("SP_USER_TOKEN") ?: run {
        // no token: hide progress bar before leaving
        isLoading.value = false
        return
    }

    // make x API call
    val response = safeApiCall { apiService.getAccountInfo(token.asDataRequest()) }

    // check API call response
    when (response) {
        is NetworkResult.Success -> {
            // case 1: get profile data and send it to the screen
            val userResponse = response.response as ProfileNetwork
            // Only success replaces profileData; on error the previous value is kept.
            profileData.value = userResponse.data.asDomainModel()
        }
        else -> {
            // case 2 : get error the vm listens to
            statusResult.value = response.toErrorInfo()
        }
    }

    // hide progress bar
    isLoading.value = false
}
