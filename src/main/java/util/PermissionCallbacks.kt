/*
 * Outcomes that ScreenUtils.setupWindow reports for the location permission.
 */
package util

interface PermissionCallbacks {
    fun requestLocationPermission()

    fun onLocationAlreadyGranted()

    fun onNotImplemented()
}
