/*
 * Checks the login screen: an empty email stops the login with a field error and opens nothing,
 * and a full login with remember me starts the dashboard, finishes the login screen and stores the
 * remember-me flag.
 */
package com.rallerix.grgrider.screens

import android.preference.PreferenceManager
import com.rallerix.grgrider.screens.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Log in with email and password (remember me) → Dashboard; an empty email is refused. */
class LoginScreenTest : ScreenTestBase() {
    @Test
    fun logsInAndOpensDashboard() {
        grantLocation()
        val login = open(LoginActivity::class.java)
        // Only the password is filled, so the email check is the one that fails.
        login.binding.inputPassword.setText("secret123")
        click(login.binding.loginButton)
        assertEquals("Please input your email", login.binding.layoutEmail.error)
        // No activity was started by the refused login.
        assertNull(shadowOf(login).nextStartedActivity)

        login.binding.inputEmail.setText("rider@example.com")
        // Remember me is ticked so the login stores it in preferences.
        login.binding.checkBoxRemember.isChecked = true
        click(login.binding.loginButton)
        startedIntent(login, DashboardActivity::class.java)
        // The login screen finishes itself after starting the dashboard, so back does not return
        // to it.
        assertTrue(login.isFinishing)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("SP_USER_REMEMBER_ME", false))
    }
}
