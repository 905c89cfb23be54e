package util

/** DashboardActivity's notification-permission steps (API 33+), chosen in its onResume. */
interface PermissionHandler {
    fun requestNotificationPermission()

    fun showPermissionGranted()
}
