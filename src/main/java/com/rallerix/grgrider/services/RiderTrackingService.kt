/*
 * Streams the rider's location into Firebase Realtime Database while the service runs. Once both
 * location permissions are granted, fused location fixes are requested every 10 seconds on a
 * background HandlerThread. Each fix rereads rider id, operator id, email, status, acceptance flag
 * and FCM token from SharedPrefs. It then overwrites the node "rider/<id>" with a
 * RiderTrackingModel and passes the coordinates and geohash to LocationRepository. onDestroy stops
 * updates, quits the thread, sets the rider's "on" child to false and cancels pending coroutines.
 */
package com.rallerix.grgrider.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.HandlerThread
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.rallerix.grgrider.models.RiderTrackingModel
import com.rallerix.grgrider.repositories.LocationRepository
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import app.services.HiltTrackingService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.showMessage
import javax.inject.Inject

@AndroidEntryPoint
open class RiderTrackingService : HiltTrackingService() {

    /**
     * Firebase constants
     * */
    private val firebaseUrl = "my/"

    /**
     * Call dependencies using DI-Hilt
     * */
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    @Inject
    lateinit var mLocationRepository: LocationRepository

    /**
     * Privately used
     * */
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * These three are refreshed from prefs on every fix and keep their defaults, 0L and "", until
     * the first fix.
     */
    private var mUserID = 0L
    private var operatorId = 0L
    private var userEmail = ""
    /**
     * Parent job for repository coroutines, cancelled in onDestroy, so one failing child does not
     * cancel the rest.
     */
    private val scope = SupervisorJob()
    private var mHandlerThread: HandlerThread? = null

    companion object {
        /**
         * Zero is PackageManager.PERMISSION_GRANTED, so comparing a permission check result
         * against it tests for a grant.
         */
        private const val DEFAULT_ZERO = 0
    }

    /**
     * Binding is refused, so the service only runs when started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Updates are removed before the thread quits, so no callback is queued on the dead
        // looper.
        mFusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
        mHandlerThread?.quitSafely()
        // mUserID stays 0 until the first location fix arrives, so it is read from prefs here
        // before the rider is marked off.
        mUserID = sharedPrefs.getLong("SP_USER_ID", 0L)
        val ref = FirebaseDatabase.getInstance().getReference(firebaseUrl+"rider/$mUserID")
        // Only the "on" child is written, leaving the rest of the last tracking record in place.
        ref.child("on").setValue(false)
        scope.cancel()
        stopSelf()
        super.onDestroy()
    }

    /**
     * Live location tracking
     * */
    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The token arrives asynchronously; until it is saved, onLocationResult returns early
        // because the stored token is empty.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) sharedPrefs.saveString(task.result, "SP_FCM_TOKEN")
        }
        AppLogger.log("Location updates initialize")
        val priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // 10 * 1000L = 10000 ms between requested fixes.
        val locationUpdateInterval = 10 * 1000L // 10 seconds
        val request = LocationRequest.Builder(priority, locationUpdateInterval).build()
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == DEFAULT_ZERO && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == DEFAULT_ZERO
        ) {
            // A thread created by an earlier start command is reused, so repeated starts do not
            // spawn extra threads.
            val handlerThread = mHandlerThread ?: HandlerThread("MyHandlerThread").also {
                it.start()
                mHandlerThread = it
            }
            mFusedLocationProviderClient?.requestLocationUpdates(
                request, mLocationCallback, handlerThread.looper
            )
        }
        // The toast shows on every start, even when the permission check failed and no updates
        // were requested.
        showMessage(this,"Tracking is now running. Drive safely")
        // tell that our Service should run and restart if it is being killed before completion
        return START_STICKY
    }
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val token = sharedPrefs.getString("SP_FCM_TOKEN", "")!!
            if (token.isEmpty()) return // skip until an FCM token is stored
            val accepted = sharedPrefs.getBoolean("SP_ACCEPT_ORDER", false)
            mUserID = sharedPrefs.getLong("SP_USER_ID", 0L)
            operatorId = sharedPrefs.getLong("SP_OPERATOR_ID", 0L)
            userEmail = sharedPrefs.getString("SP_USER_EMAIL", "")!!
            val ref = FirebaseDatabase.getInstance().getReference(firebaseUrl+"rider/$mUserID")
            // Epoch milliseconds divided by 1000 in whole numbers, e.g. 1700000000123 becomes
            // "1700000000".
            val timeInSeconds = (System.currentTimeMillis() / 1000).toString()
            val location = locationResult.lastLocation
            // Defaults to "waiting" when no status has been stored.
            val currentOrderAttached = sharedPrefs.getString("SP_RIDER_STATUS", "waiting")!!
            location?.let {
                val lat = it.latitude
                val lng = it.longitude
                val valuePoint = GeoLocation(lat, lng)
                // The second argument sets the geohash length to 10 characters.
                val hash = GeoFireUtils.getGeoHashForLocation(valuePoint,10)
                val modal = RiderTrackingModel(
                    latitude = lat,
                    longitude = lng,
                    fcmToken = token,
                    isOn = accepted,
                    geoHash = hash,
                    userID = mUserID,
                    timeUpdate = timeInSeconds,
                    operatorID = operatorId,
                    status = currentOrderAttached,
                    email = userEmail,
                )
                // setValue replaces the whole node, so isOn is rewritten from SP_ACCEPT_ORDER on
                // each fix, including after onDestroy set it false.
                ref.setValue(modal)
                // This runs alongside the database write, and a failure here does not undo that
                // write.
                CoroutineScope(scope).launch {
                    mLocationRepository.updateRiderLocation(
                        LatLng(it.latitude, it.longitude),
                        hash,
                    )
                }
            }
            super.onLocationResult(locationResult)
        }
    }

}
