/*
 * Sends one email address to the checkEmail endpoint without any auth token, with isLoading raised
 * around the call. A successful response is passed to loginResult as its message and status, and
 * any other result becomes error info on statusResult.
 */
package app.repository.coroutines

import app.network.NetworkResponse
import app.network.NetworkResult
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap
import com.rallerix.grgrider.network.response.DefaultResponseNetwork
import com.rallerix.grgrider.repositories.AuthenticationRepository

class CheckEmailCoroutine(private val repository: AuthenticationRepository, private val email: String) {

    suspend operator fun invoke(){

        repository.isLoading.postValue(true)

        val bodyRequest = hashMapOf<String, Any>()
        bodyRequest["email"] = email

        when(val result: NetworkResult<DefaultResponseNetwork> = safeApiCall {
            repository.apiService.checkEmail(bodyRequest.toRequestMap())
        }){
            is NetworkResult.Success -> {
                // A reply whose status is false still lands here, so observers must read the
                // status to tell the outcomes apart.
                repository.loginResult.postValue(NetworkResponse(result.response.message,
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
