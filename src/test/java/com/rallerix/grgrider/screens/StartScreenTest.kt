/*
 * Opens the splash screen with location already granted and checks which activity it starts: login
 * by default, or the dashboard when the remember-me preference is set.
 */
package com.rallerix.grgrider.screens

import android.preference.PreferenceManager
import com.rallerix.grgrider.screens.dashboard.DashboardActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** Splash waits for location permission, then opens Login, or Dashboard when remembered. */
class StartScreenTest : ScreenTestBase() {
    @Test
    fun splashOpensLoginOnceLocationIsGranted() {
        grantLocation()
        val login = next(open(SplashActivity::class.java), LoginActivity::class.java)
        assertTrue(login.loginEnabled)
    }

    @Test
    fun splashOpensDashboardWhenRememberMeWasKept() {
        grantLocation()
        // commit writes the preference synchronously, so the value is already stored when the
        // splash reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("SP_USER_REMEMBER_ME", true).commit()
        startedIntent(open(SplashActivity::class.java), DashboardActivity::class.java)
    }
}
