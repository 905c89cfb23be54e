package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import util.PermissionListener

object PermissionUtils {
    /** Reports an existing camera grant, or asks for the camera and storage permissions. */
    @JvmStatic
    fun checkPermissions(context: Context, listener: PermissionListener) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            listener.onPermissionGranted()
        } else {
            listener.requestStoragePermissions()
        }
    }
}
