package app.repository.coroutines

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.toErrorInfo
import com.rallerix.grgrider.network.response.NationalityNetwork
import com.rallerix.grgrider.network.response.asDatabaseModel
import com.rallerix.grgrider.repositories.AuthenticationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    to allow AuthenticationRepository functions
    call APIs in a coroutine scope
*/

// get nationality list
suspend fun AuthenticationRepository.getNationalityList() {
    // show progress bar
    isLoading.value = true

    // make x API call
    val response = safeApiCall { apiService.getNationality() }

    // check API call response
    when (response) {
        is NetworkResult.Success -> {
            // case 1: get list and save it to database
            val userResponse = response.response as NationalityNetwork
            // Unlike the country list, this uses insert rather than replaceAll, so rows already
            // stored are not cleared first.
            withContext(Dispatchers.IO) { database.cartDao().insert(userResponse.data.map { it.asDatabaseModel() }) }
        }
        else -> {
            // case 2 : get error the vm listens to
            statusResult.value = response.toErrorInfo()
        }
    }

    // hide progress bar
    isLoading.value = false
}
