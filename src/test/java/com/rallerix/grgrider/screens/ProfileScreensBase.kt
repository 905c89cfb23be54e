package com.rallerix.grgrider.screens

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import api.RiderApi
import app.network.toRequestMap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rallerix.grgrider.R
import com.rallerix.grgrider.screens.dashboard.DashboardActivity
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/** The profile tab and the screens it opens, reached as a logged-in rider does: the dashboard's profile tab. */
abstract class ProfileScreensBase : ScreenTestBase() {
    /** Logs in as the login screen does (the server login, the token and ids it keeps) and opens the dashboard on its profile tab. */
    fun profileTab(email: String, password: String): DashboardActivity {
        val api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create()).build().create(RiderApi::class.java)
        val reply = runBlocking(Dispatchers.IO) { api.login(mapOf<String, Any?>("email" to email, "password" to password).toRequestMap()) }
        val prefs = SharedPrefs(PreferenceManager.getDefaultSharedPreferences(app))
        prefs.put(reply.authorization!!.token, "SP_USER_TOKEN")
        prefs.put(reply.user!!.id, "SP_USER_ID")
        prefs.put(email, "SP_USER_EMAIL")
        val dashboard = open(DashboardActivity::class.java)
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        waitUntil { dashboard.findViewById<View>(R.id.button_my_profile) != null }
        return dashboard
    }

    fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

    /** Lets delayed work (posted with a delay) run. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The texts shown in the latest dialog. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Each test starts from the server's seed data, on the same address. */
    @Before
    fun freshServer() {
        restartBackend()
    }
}
