package com.rallerix.grgrider.screens

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.rallerix.grgrider.BackendTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The screens as the app opens them (GRGRiderApplication from the manifest), against stubs/backend.
 */
abstract class ScreenTestBase : BackendTestBase() {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun grantLocation() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** Creates, starts and resumes the activity. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The activity the given one started next (asserted to be of cls), opened from its intent. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = open(cls, startedIntent(from, cls))

    /** The intent the given one started next, asserted to be for cls. */
    fun startedIntent(from: Activity, cls: Class<*>): Intent {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull(intent)
        assertEquals(cls.name, intent.component?.className)
        return intent
    }

    /** Taps the view as a rider does: after a pause, so the click binder's 1 s debounce lets it through. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types the text into the EditText with this id. */
    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
}
