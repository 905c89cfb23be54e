/*
 * Requests directions between two caller-supplied coordinates from mapsApi. It posts the converted
 * route to mapRoutesResult, or posts error info to mapRoutesError when the call fails. Both points
 * are logged before the request.
 */
package app.repository.coroutines

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.toErrorInfo
import com.google.android.gms.maps.model.LatLng
import com.rallerix.grgrider.network.response.GeocodedWaypointsNetwork
import com.rallerix.grgrider.network.response.asDomainModel
import com.rallerix.grgrider.repositories.LocationRepository
import timber.log.Timber

class MapRoutesCoroutine(private val myLocation: LatLng, private val customerLocation: LatLng, private val repository: LocationRepository, private  val apiKey: String) {

    suspend operator fun invoke(){

        Timber.d("My location in LatLng: ${myLocation}")
        Timber.d("Customer location in LatLng: $customerLocation")

        // Each point is sent as "latitude, longitude" text; for instance, 14.5 and 121.0 give
        // "14.5, 121.0".
        val origin = "${myLocation.latitude}, ${myLocation.longitude}"
        val destination = "${customerLocation.latitude}, ${customerLocation.longitude}"

        when(val response: NetworkResult<GeocodedWaypointsNetwork> = safeApiCall {
            repository.mapsApi.getDirections(origin, destination, apiKey)
        }){
            is NetworkResult.Success -> {

                // A ZERO_RESULTS reply ends the call with nothing posted, so observers receive
                // neither a route nor an error.
                if(response.response.status == "ZERO_RESULTS") {
                    return
                }

                val data = response.response.asDomainModel()
                repository.mapRoutesResult.postValue(data)
            }
            else -> {
                repository.mapRoutesError.postValue(response.toErrorInfo())
            }
        }

    }

}
