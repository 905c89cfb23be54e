/*
 * Static helpers that Java can call through @JvmStatic. One attaches a keyboard-dismissing touch
 * listener; the other checks the fine-location grant and reports the outcome to
 * PermissionCallbacks.
 */
package display

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.network.KeyboardDismissListener
import util.PermissionCallbacks

object ScreenUtils {
    /** Touching the view hides the soft keyboard. */
    @JvmStatic
    fun setupView(activity: Activity, view: View) {
        // A view holds one touch listener, so this replaces any set earlier.
        view.setOnTouchListener(KeyboardDismissListener(activity, view))
    }

    /** Reports an existing location grant, or asks for it. */
    @JvmStatic
    fun setupWindow(activity: Activity, callbacks: PermissionCallbacks, fromUser: Boolean) {
        // Only fine location is checked, so a coarse-only grant takes the request branch.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            callbacks.onLocationAlreadyGranted()
        } else {
            // The callback decides how to ask; this method does not request the permission itself.
            callbacks.requestLocationPermission()
        }
    }
}
