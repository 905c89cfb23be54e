/*
 * Drives the profile screens under Robolectric through the ProfileScreensBase helpers: deleting
 * the account after retyping the email, and logging out, which is refused while the rider's stored
 * status is "ongoing". Each flow ends by checking that the login screen was started and that the
 * stored user token is gone from the default shared preferences.
 */
package com.rallerix.grgrider.screens

import android.content.DialogInterface
import android.preference.PreferenceManager
import android.widget.EditText
import com.rallerix.grgrider.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Deleting the account and logging out. */
class AccountScreensTest : ProfileScreensBase() {
    @Test
    fun deletesTheAccountAfterTheEmailIsRetyped() {
        val dashboard = profileTab("rider@example.com", "secret123")
        click(dashboard, R.id.button_my_profile)
        val profile = next(dashboard, ProfileActivity::class.java)
        // The delete menu action is only used once the profile has loaded, which a non-empty
        // mobile number prefix shows.
        waitUntil { profile.mobileNumberPrefix.isNotEmpty() }
        profile.binding.toolbar.menu.performIdentifierAction(R.id.item_menu_delete_account, 0)
        // The first dialog asks for confirmation; pressing yes opens a second dialog holding the
        // email field.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        latestDialog().findViewById<EditText>(R.id.edittext_email_address)!!.setText("rider@example.com")
        // Deletion goes through only with the rider's own email retyped in that field.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        // The account is gone from the fake backend before the app's navigation is checked.
        waitUntil { backend.rider("rider@example.com") == null }
        later()
        startedIntent(profile, LoginActivity::class.java)
        // The token is cleared after the server call, so the test waits rather than reading it
        // once.
        waitUntil { PreferenceManager.getDefaultSharedPreferences(app).getString("SP_USER_TOKEN", null) == null }
    }

    @Test
    fun refusesToLogOutDuringAnOrderThenLogsOut() {
        // Siti is delivering order 1003: the dashboard marks her "ongoing".
        val dashboard = profileTab("siti.rider@example.com", "secret456")
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The refusal below depends on this stored status, so the test waits until the dashboard
        // has written it.
        waitUntil { prefs.getString("SP_RIDER_STATUS", null) == "ongoing" }
        click(dashboard, R.id.button_logout)
        // While the status is "ongoing", logout shows a toast and opens no dialog.
        assertEquals("You can't logout your account if you have an ongoing order.", ShadowToast.getTextOfLatestToast())

        // The status the app keeps once the order is delivered
        prefs.edit().putString("SP_RIDER_STATUS", "waiting").commit()
        click(dashboard, R.id.button_logout)
        // With the status changed, logout asks for confirmation before it clears the session.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        later()
        startedIntent(dashboard, LoginActivity::class.java)
        waitUntil { prefs.getString("SP_USER_TOKEN", null) == null }
        // The saved email is removed too, not only the token.
        assertFalse(prefs.contains("SP_USER_EMAIL"))
    }
}
