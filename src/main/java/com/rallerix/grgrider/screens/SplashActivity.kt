/*
 * Splash screen that holds navigation back until location permission is granted, then routes by a
 * stored remember-me flag. Each onResume checks fine-location permission and either sets
 * permissionGranted directly or launches a request for fine and coarse location, whose result goes
 * to CallbackDispatcher. checkLoginAndNavigate does nothing until permissionGranted is true, then
 * opens DashboardActivity or LoginActivity and finishes the splash. onCreate inflates the layout
 * and starts ActivityRunnable on a new background thread.
 */
package com.rallerix.grgrider.screens

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.callbacks.CallbackDispatcher
import app.callbacks2.ActivityRunnable
import app.callbacks2.LaunchIntentNoopAlt
import app.callbacks2.SplashBaseActivity
import app.databinding.ProgressBarBinding2
import app.util.SplashNavigation
import com.rallerix.grgrider.R
import com.rallerix.grgrider.screens.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLogger
import com.rallerix.grgrider.utilities.helpers.SharedPrefs

@AndroidEntryPoint
class SplashActivity : SplashBaseActivity(), SplashNavigation {

    @Inject
    lateinit var mSharedPrefs: SharedPrefs

    lateinit var binding: ProgressBarBinding2
    @JvmField
    var permissionGranted = false
    @JvmField
    var unusedCounter: Int = REQUEST_NONE

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; the permission-to-granted map goes to CallbackDispatcher with 4.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackDispatcher(this, 4) as ActivityResultCallback<Map<String, Boolean>>
    )

    companion object {
        const val REQUEST_NONE = 0
    }

    override fun requestLocationPermissions() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    override fun onPermissionGranted() {
        permissionGranted = true
        AppLogger.d("Already granted")
    }

    /**
     * Finishing right after the launch keeps the splash off the back stack; request code -1 means
     * no result is returned here.
     */
    override fun navigateToLogin() {
        val intent = Intent(this@SplashActivity, LoginActivity::class.java).apply {
            LoginNavigationIntentConfig.INSTANCE.invoke(this)
        }
        startActivityForResult(intent, -1, null)
        finish()
    }

    fun checkLoginAndNavigate() {
        // Only navigate once location permission is granted
        if (permissionGranted) {
            // A missing key reads as false, so a first launch goes to LoginActivity.
            val isLoggedIn = mSharedPrefs.preferences.getBoolean("SP_USER_REMEMBER_ME", false)
            if (isLoggedIn) {
                // The launching intent's extras, including the value under "data", are only
                // logged; they are not copied onto the dashboard intent.
                intent.extras?.apply {
                    AppLogger.d("data: $this")
                    AppLogger.d("data: ${get("data")}")
                }
                val intent = Intent(this@SplashActivity, DashboardActivity::class.java).apply {
                    LaunchIntentNoopAlt.INSTANCE.invoke(this)
                }
                startActivityForResult(intent, -1, null)
                finish()
            } else {
                val intent = Intent(this@SplashActivity, LoginActivity::class.java).apply {
                    LoginIntentConfig.INSTANCE.invoke(this)
                }
                startActivityForResult(intent, -1, null)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.lifecycleOwner = this

        Thread(ActivityRunnable(this, 0)).start()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a grant made while the activity was paused is picked up on
        // return; only fine location is tested, although both location permissions are requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) onPermissionGranted() else requestLocationPermissions()
    }
}
