/*
 * Exposes device location and route lookups to the UI through LiveData. Route requests are
 * launched in viewModelScope and handed to LocationRepository, and their results or errors come
 * back through the repository's LiveData re-exposed here. startRealTimeLocationUpdates registers
 * mLocationCallback on a fresh background HandlerThread and posts each fix to realTimeLocation.
 * stopLocationUpdates, also run from onCleared, unregisters that callback and quits the thread.
 */
package com.rallerix.grgrider.viewmodels

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallerix.grgrider.repositories.LocationRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.rallerix.grgrider.database.entity.EntityLocation
import com.rallerix.grgrider.domains.GeocodedWaypointsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class  GeoLocationViewModel(private val fusedLocationProviderClient: FusedLocationProviderClient,
private val locationRepository: LocationRepository
) : ViewModel() {

    private val _realTimeLocation = MutableLiveData<LatLng>()
    /**
     * Starts false and is only ever set to true here, so observers see a single permission prompt
     * signal.
     */
    private val _permissionRequired = MutableLiveData(false)
    /**
     * Holds the thread whose looper currently delivers location callbacks, so it can be quit on
     * restart or stop.
     */
    private var locationThread: HandlerThread? = null
    val realTimeLocation: LiveData<LatLng>
        get() = _realTimeLocation
    val permissionRequired: LiveData<Boolean>
        get() = _permissionRequired
    val latLngLocation: LiveData<List<EntityLocation>> = locationRepository.latLngLocation
    val geoWaypointsModel: LiveData<GeocodedWaypointsModel> = locationRepository.mapRoutesResult
    val networkError = locationRepository.mapRoutesError


    /**
     * Returns nothing; the route appears in geoWaypointsModel, or a failure in networkError.
     */
    fun getMapRoutes(origin: LatLng, destination: LatLng, key: String) {
        viewModelScope.launch {
            locationRepository.getMapRoutes(origin, destination, key)
        }
    }


    fun getRestoMapRoutes(destination: LatLng, key: String) {
        viewModelScope.launch {
            locationRepository.getRestoMapRoutes(destination, key)
        }
    }


    fun startRealTimeLocationUpdates(activity: Activity) {

        viewModelScope.launch {
            var locationRequest: LocationRequest
            var handlerThread: HandlerThread

            // Updates start if either fine or coarse location is granted; only when both are
            // denied is permissionRequired raised.
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                _permissionRequired.postValue(true)
                return@launch
            } else {
                // High-accuracy fixes requested at a 60000 ms, i.e. 60 second, interval.
                locationRequest = LocationRequest.Builder(
                    Priority.PRIORITY_HIGH_ACCURACY, 60000L
                ).build()

                //creating background handler thread for
                //location callbacks so they do not run
                //on the main thread
                handlerThread = HandlerThread("MyHandlerThread")
                // The thread must be started before its looper is passed on.
                handlerThread.start()

                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest, mLocationCallback, handlerThread.looper
                )
                // The previous thread is quit only after the new one is registered, so restarting
                // does not leave old threads running.
                locationThread?.quitSafely()
                locationThread = handlerThread
            }
        }
    }

    var mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Runs off the main thread, hence postValue; a result with no lastLocation is skipped.
            CoroutineScope(Dispatchers.IO).launch {
                locationResult.lastLocation?.let {
                    _realTimeLocation.postValue(LatLng(it.latitude, it.longitude))
                }
            }
        }
    }

    /**
     * Safe to call before any start, since a null locationThread is skipped.
     */
    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
        locationThread?.quitSafely()
        locationThread = null
    }

    override fun onCleared() {
        stopLocationUpdates()
        super.onCleared()
    }
}
