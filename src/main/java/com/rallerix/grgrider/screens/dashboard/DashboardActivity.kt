/*
 * Hosts the bottom-navigation dashboard: it binds the layout, takes the NavController from the
 * NavHostFragment in frame_layout, and watches internet connectivity on behalf of the content
 * layout. Result launchers for the notification permission and intent-sender flows are created as
 * fields, because registerForActivityResult must run before the activity starts. On every resume
 * it sets the application-wide initialized flag, which onPause clears. It also asks for
 * POST_NOTIFICATIONS on Android 13+ when the permission is neither granted nor due a rationale,
 * runs the initializer, starts tracking when SP_ACCEPT_ORDER is true, and checks for an app
 * update. The network callback registered in onCreate is unregistered in onDestroy.
 */
package com.rallerix.grgrider.screens.dashboard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.dashboard.callbacks.BackPressFinisher
import app.dashboard.callbacks.DashboardInitializer
import app.dashboard.callbacks.DashboardListener
import app.dashboard.callbacks.DashboardObserver
import app.dashboard.callbacks.HiltActivityBase
import app.dashboard.callbacks.StartTrackingServiceAction
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.rallerix.grgrider.GRGRiderApplication
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel
import app.databinding.BottomNavBinding
import helpers.safeCall
import javax.inject.Inject
import logging.AppLogger
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import util.NetworkAvailableCallback
import util.NetworkChangeReceiver
import util.NetworkLostCallback
import util.PermissionHandler

class DashboardActivity : HiltActivityBase(), PermissionHandler {

    /**
     * Filled by dependency injection; onResume reads the SP_ACCEPT_ORDER flag through it.
     */
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    lateinit var mBinding: BottomNavBinding
    /**
     * Created in onCreate, which runs before onResume calls checkForAppUpdate.
     */
    lateinit var appUpdateManager: AppUpdateManager

    val authViewModel by viewModels<AuthenticationViewModel>()
    val orderViewModel by viewModels<OrderPayloadViewModel>()
    val geoLocationViewModel by viewModels<GeoLocationViewModel>()
    /**
     * One instance for the activity's lifetime: unregisterNetworkCallback only removes the exact
     * object passed to registerNetworkCallback.
     */
    val networkChangeReceiver = NetworkChangeReceiver()

    @JvmField var tempValue = ""

    lateinit var navController: NavController

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), DashboardListener(this, 1) as ActivityResultCallback<Boolean>)

    val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), DashboardListener(this, 2) as ActivityResultCallback<ActivityResult>)

    /**
     * Shows the system permission dialog; the granted/denied Boolean arrives in the callback given
     * to permissionLauncher.
     */
    override fun requestNotificationPermission() =
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

    override fun showPermissionGranted() {
        AppLogger.log("Permission already granted")
    }

    /**
     * appUpdateInfo is an asynchronous Play Core task; only a success listener is attached, so a
     * failed query produces no callback here.
     */
    fun checkForAppUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            DashboardListener(this, 0)
        )
    }

    companion object {
        const val zeroValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        mBinding.lifecycleOwner = this
        mBinding.setContext(this)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both handlers are set before registration, so the first availability event already
        // reaches them.
        networkChangeReceiver.apply {
            onAvailable = NetworkAvailableCallback(mBinding.mContentLayout)
            onLost = NetworkLostCallback(mBinding.mContentLayout)
        }

        // Only networks that advertise internet capability trigger the callbacks.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkChangeReceiver
        )

        appUpdateManager = AppUpdateManagerFactory.create(this)

        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressFinisher(this) as OnBackPressedCallback.() -> Unit)
        // Throws ClassCastException if frame_layout does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.frame_layout) as NavHostFragment
        navController = navHostFragment.navController
        mBinding.mBottomNavigation.setupWithNavController(navController)
        // setupWithNavController installs its own item-selected listener, and this call replaces
        // it, so what happens on tab selection is decided by this listener.
        mBinding.mBottomNavigation.setOnItemSelectedListener(
            DashboardListener(
                this@DashboardActivity,
                3
            )
        )

        // All three observers are bound to the activity lifecycle and stop receiving updates after
        // destroy.
        orderViewModel.pendingOrder.observe(this, DashboardObserver(this, 0))
        orderViewModel.riderCurrentOrder.observe(this, DashboardObserver(this, 1))
        geoLocationViewModel.latLngLocation.observe(this, DashboardObserver(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Uses the same receiver instance that onCreate registered.
        connectivityManager.unregisterNetworkCallback(networkChangeReceiver)
    }

    override fun onPause() {
        super.onPause()
        // The flag is true only between onResume and onPause.
        GRGRiderApplication.initialized = false
    }

    override fun onResume() {
        super.onResume()
        GRGRiderApplication.initialized = true

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                // Check if permission is already granted
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    showPermissionGranted()
                }

                // Check if it's appropriate to show a rationale for requesting permission
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS) -> {
                    // No request is made while a rationale is due
                }

                // Directly request the permission
                else -> {
                    requestNotificationPermission()
                }
            }
        }

        with(this@DashboardActivity) {
            // Runs on every resume, so this work repeats each time the screen returns to the
            // foreground.
            safeCall(DashboardInitializer(this) as () -> Unit)
            // getBoolean returns the default false when the key was never written, so tracking
            // starts only after the flag has been stored as true.
            if (sharedPrefs.prefs.getBoolean("SP_ACCEPT_ORDER", false)) safeCall(StartTrackingServiceAction(this) as () -> Unit)

            // Also repeats on every resume, querying the update state each time.
            checkForAppUpdate()
        }
    }
}
