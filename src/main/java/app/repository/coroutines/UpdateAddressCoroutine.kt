/*
 * Sends a changed address for the logged-in user and stores the returned status. It needs the user
 * token from shared preferences and wraps the eight fields in a request body. On success the
 * AddressStatusNetwork reply is converted and stored in addressStatus; otherwise the error goes to
 * statusResult, with isLoading raised around the call.
 */
package app.repository.coroutines

import com.rallerix.grgrider.network.response.AddressStatusNetwork
import com.rallerix.grgrider.network.response.asDomainModel
import com.rallerix.grgrider.repositories.AuthenticationRepository
import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestBody

suspend fun AuthenticationRepository.updateAddress(
    addressNumber : String,
    addressBuilding : String,
    addressStreet : String,
    addressDistrict : String,
    addressZipcode : String,
    addressCity : String,
    addressState : String,
    addressCountry : String
) {
    // With no stored token the function returns before isLoading is touched, so no request is made
    // and no state changes.
    val token = sharedPrefs.getString("SP_USER_TOKEN") ?: return

    isLoading.value = true

    val hashMapRegistration: HashMap<String, Any> = hashMapOf(
        "number" to addressNumber,
        "building" to addressBuilding,
        "street" to addressStreet,
        "district" to addressDistrict,
        "zipcode" to addressZipcode,
        "city" to addressCity,
        "state" to addressState,
        "country" to addressCountry
    )

    val response = safeApiCall {
        apiService.updateAddress(
            token.asDataRequest(),
            toRequestBody(hashMapRegistration)
        )
    }

    if (response is NetworkResult.Success){
        addressStatus.value = (response.response as AddressStatusNetwork).asDomainModel()
    }else{
        statusResult.value = response.toErrorInfo()
    }

    isLoading.value = false
}
