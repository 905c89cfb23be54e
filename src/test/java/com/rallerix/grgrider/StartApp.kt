package com.rallerix.grgrider

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.RiderBackend
import com.google.android.material.textfield.TextInputLayout
import com.rallerix.grgrider.screens.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (not one of the tests: Surefire runs it only when named):
 * `mvn -B -ntp test -Dtest=StartApp`. It does the host's part: starts stubs/backend on
 * 127.0.0.1:8080 (a free port if that one is taken), points the app at it, grants location, opens
 * SplashActivity in GRGRiderApplication, follows the screens it starts and prints the one it
 * lands on with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        init {
            val backend = try { RiderBackend.start(8080) } catch (e: Exception) { RiderBackend.start(0) }
            System.setProperty("rider.api.url", backend.url())
            System.setProperty("maps.api.url", backend.url())
            println("stubs/backend at ${backend.url()}")
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(screen).nextStartedActivity
            if (next == null) { Thread.sleep(20); continue }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(cls, next).setup().get()
            quietSince = System.currentTimeMillis()
        }
        println("Landed on ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextInputLayout -> listOfNotNull(view.hint?.toString()) + texts(view.getChildAt(0))
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
