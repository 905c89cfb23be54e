package app.repository.coroutines

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.toErrorInfo
import com.rallerix.grgrider.network.response.CountryNetwork
import com.rallerix.grgrider.network.response.asDatabaseModel
import com.rallerix.grgrider.repositories.AuthenticationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    to allow AuthenticationRepository functions
    call APIs in a coroutine scope
*/

// get country list
suspend fun AuthenticationRepository.getCountryList() {
    // show progress bar
    isLoading.value = true

    // make x API call
    val response = safeApiCall { apiService.getCountries() }

    // check API call response
    when (response) {
        is NetworkResult.Success -> {
            // case 1: get list and save it to database
            val userResponse = response.response as CountryNetwork
            // The mapped list is handed over in one call; an empty data list is passed on
            // unchanged.
            withContext(Dispatchers.IO) { database.countryDao().replaceAll(userResponse.data.map { it.asDatabaseModel() }) }
        }
        else -> {
            // case 2 : get error the vm listens to
            statusResult.value = response.toErrorInfo()
        }
    }

    // hide progress bar
    isLoading.value = false
}
