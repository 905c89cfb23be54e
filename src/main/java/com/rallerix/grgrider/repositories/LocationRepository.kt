/*
 * Combines the database and MapsApi for location work. latLngLocation exposes the DAO's observed
 * location rows, and updateRiderLocation inserts a new row built from a point and its geohash. The
 * two route calls construct coroutine objects with this repository and invoke them.
 */
package com.rallerix.grgrider.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.MapsApi
import app.network.NetworkErrorModel
import app.repository.coroutines.MapRoutesCoroutine
import app.repository.coroutines.RiderMapRoutesCoroutine
import com.google.android.gms.maps.model.LatLng
import com.rallerix.grgrider.database.AppDatabase
import com.rallerix.grgrider.database.entity.EntityLocation
import com.rallerix.grgrider.domains.GeocodedWaypointsModel

/**
 * The rider's last position (one row of the location table) and the routes between points.
 */
class LocationRepository(val locationDatabase: AppDatabase, val mapsApi: MapsApi) {

    val mapRoutesResult = MutableLiveData<GeocodedWaypointsModel>()
    val mapRoutesError = MutableLiveData<NetworkErrorModel>()

    val latLngLocation: LiveData<List<EntityLocation>> = locationDatabase.orderDao().observeAll()

    /**
     * key and both points go unchanged to the coroutine, together with this repository.
     */
    suspend fun getMapRoutes(origin: LatLng, destination: LatLng, key: String) =
        MapRoutesCoroutine(origin, destination, this, key)()

    // from the stored position of the rider
    suspend fun getRestoMapRoutes(destination: LatLng, key: String) =
        RiderMapRoutesCoroutine(this, destination, key)()

    /**
     * Not a suspend function, so the caller decides which thread runs this insert.
     */
    fun updateRiderLocation(latLng: LatLng, geoHash: String) =
        locationDatabase.orderDao().insert(EntityLocation(latLng = latLng, geoHash = geoHash))
}
