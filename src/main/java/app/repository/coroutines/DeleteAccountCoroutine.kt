/*
 * Calls deleteMe with the stored user token and reports back through the authentication
 * repository. The server's message and status go to signupResult, other results go to
 * statusResult, and isLoading is set around the call.
 */
package app.repository.coroutines

import app.network.NetworkResponse
import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import com.rallerix.grgrider.network.response.DefaultResponseNetwork
import com.rallerix.grgrider.repositories.AuthenticationRepository

class DeleteAccountCoroutine(private val repository: AuthenticationRepository) {

    suspend operator fun invoke(){

        val token: String? = repository.sharedPrefs.getString("SP_USER_TOKEN")

        // Only a missing token stops here, before isLoading is set; an empty string still goes to
        // the request.
        if(token == null){
            return
        }

        repository.isLoading.postValue(true)

        when(val result: NetworkResult<DefaultResponseNetwork> = safeApiCall {
            repository.apiService.deleteMe(token.asDataRequest())
        }){
            is NetworkResult.Success -> {
                repository.signupResult.postValue(NetworkResponse(result.response.message,
                    result.response.status
                )
                )
            }
            else -> {
                repository.statusResult.postValue(result.toErrorInfo())
            }
        }

        repository.isLoading.postValue(false)

    }

}
