/*
 * Declares three no-argument, no-result callbacks for an implementing class.
 */
package app.util

interface SplashNavigation {
    fun requestLocationPermissions()

    fun onPermissionGranted()

    fun navigateToLogin()
}
