package app.util

/** StatusActivity's camera steps: ask for the camera permission, or take the photo once it is held. */
interface CameraPermissionCallbacks {
    fun requestCameraPermission()

    fun onCameraPermissionGranted()
}
