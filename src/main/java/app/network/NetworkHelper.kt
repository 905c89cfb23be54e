/*
 * Wraps suspending API calls in NetworkResult and turns failed results into NetworkErrorModel
 * values carrying user-facing messages. safeApiCall runs the call and rethrows cancellation. It
 * sorts every other failure into NetworkError for I/O exceptions, or GenericError for HTTP and
 * unknown throwables. toErrorInfo then picks a message from the exception type, the server message
 * or the HTTP status code.
 */
package app.network

import com.google.gson.Gson
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import timber.log.Timber

fun NetworkResult<out Any>.toErrorInfo(): NetworkErrorModel =
    when (val network = this) {
        is NetworkResult.NetworkError -> {
            val exception = network.throwable
            Timber.tag("NetworkIOException").e("NetworkIOException\u203a: ${exception?.message}")
            // A null throwable reaches the else branch with an empty message, which gives "Unknown
            // error ".
            val errorMessage = when (exception) {
                is FileNotFoundException,
                is MalformedURLException,
                is SocketTimeoutException -> "Network Problem.\nPlease check your internet connection."

                is ConnectException -> exception.message + " or check your internet connection."

                else -> {
                    val message = exception?.message ?: ""
                    // Host lookup failures are matched by their message text, ignoring case.
                    if (message.lowercase().contains("unable to resolve host")) {
                        "Please check your internet connection"
                    } else {
                        "Unknown error $message"
                    }
                }
            }
            NetworkErrorModel(null, errorMessage, null)
        }

        is NetworkResult.GenericError<*> -> {
            // A server-supplied message wins; otherwise the status code picks the phrase. For
            // example, code 404 with a null message gives "Not Found", and a null code gives
            // "Unknown Error".
            val errorMessage = network.errorMessage ?: when (network.code) {
                400 -> "Bad Request"
                401 -> "Unauthorized"
                403 -> "Forbidden"
                404 -> "Not Found"
                500 -> "Internal Server Error"
                502 -> "Bad Gateway"
                503 -> "Service Unavailable"
                else -> "Unknown Error"
            }
            NetworkErrorModel(network.code, errorMessage, network.endPoint)
        }

        else -> NetworkErrorModel(null, "Something went wrong.", null)
    }

suspend fun <T : Any> safeApiCall(call: suspend () -> T): NetworkResult<T> {
    return try {
        NetworkResult.Success(call())
    } catch (e: CancellationException) {
        // Rethrown before the Throwable catch, so coroutine cancellation propagates instead of
        // becoming an error result.
        throw e
    } catch (t: Throwable) {
        Timber.e(t)
        // I/O exceptions become NetworkError. Throwables that are neither I/O nor HTTP become a
        // GenericError with every field null, which toErrorInfo reports as "Unknown Error".
        when (t) {
            is IOException -> NetworkResult.NetworkError(t)
            is HttpException -> {
                // If the response is null, calling toString on the null URL yields the text
                // "null".
                val endPoint = t.response()?.raw()?.request?.url.toString()
                val errorBody = t.response()?.errorBody()
                if (errorBody != null) {
                    try {
                        val errorJson = errorBody.string()

                        Gson().fromJson(errorJson, ErrorResponse::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                // The message is null here, so toErrorInfo falls back to its status-code phrases.
                NetworkResult.GenericError(t.code(), null, endPoint)
            }

            else -> NetworkResult.GenericError(null, null, null)
        }
    }

}
