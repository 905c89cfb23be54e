/*
 * Requests directions from the first location stored by orderDao to a given customer location. It
 * posts the converted route to mapRoutesResult, or error info to mapRoutesError. The origin comes
 * from the local database rather than from the caller. No reply status is checked, so any
 * successful reply, ZERO_RESULTS included, is converted and posted.
 */
package app.repository.coroutines

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.toErrorInfo
import com.google.android.gms.maps.model.LatLng
import com.rallerix.grgrider.network.response.GeocodedWaypointsNetwork
import com.rallerix.grgrider.network.response.asDomainModel
import com.rallerix.grgrider.repositories.LocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RiderMapRoutesCoroutine(private val repository: LocationRepository, private val customerLocation : LatLng, private  val apiKey: String) {

    suspend operator fun invoke(){

        // The query runs on Dispatchers.IO, and only the first row it returns is used below.
        val myLocation = withContext(Dispatchers.IO) { repository.locationDatabase.orderDao().getAll() }

        Timber.d("My location in LatLng: ${myLocation}")
        Timber.d("Customer location in LatLng: $customerLocation")

        // If getAll() returns null, the origin becomes "null, null". An empty list gives the same
        // origin.
        val origin = "${myLocation?.firstOrNull()?.latLng?.latitude}, ${myLocation?.firstOrNull()?.latLng?.longitude}"
        // The destination uses the same "latitude, longitude" text format as the origin.
        val destination = "${customerLocation.latitude}, ${customerLocation.longitude}"

        when(val response: NetworkResult<GeocodedWaypointsNetwork> = safeApiCall {
            repository.mapsApi.getDirections(origin, destination, apiKey)
        }){
            is NetworkResult.Success -> {
                val data = response.response.asDomainModel()
                repository.mapRoutesResult.postValue(data)
            }
            else -> {
                repository.mapRoutesError.postValue(response.toErrorInfo())
            }
        }

    }

}
