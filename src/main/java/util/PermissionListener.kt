/*
 * PermissionUtils.checkPermissions calls exactly one of these, depending on the camera grant.
 */
package util

interface PermissionListener {
    fun requestStoragePermissions()

    fun onPermissionGranted()
}
