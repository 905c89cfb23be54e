package app.callbacks2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rallerix.grgrider.screens.StatusActivity;

/**
 * Requests the permissions if they are not granted yet, otherwise opens the camera.
 */
public final class StatusActivityViewClick extends Lambda implements Function1 {

  public final StatusActivity activity;

  public StatusActivityViewClick(StatusActivity statusActivity) {
    super(1);
    this.activity = statusActivity;
  }

  /**
   * Invoked with the view.
   *
   * @param obj view object.
   * @return {@code Unit.INSTANCE}
   */
  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((Object) (View) obj, "it");
    // The camera opens directly only after the permission result has set permissionAlreadyGranted.
    // Otherwise the camera permission is checked: held, the camera opens; missing, it is asked for.
    if (!this.activity.permissionAlreadyGranted) {
      if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) this.activity.onCameraPermissionGranted();
      else this.activity.requestCameraPermission();
    } else {
      this.activity.launchCamera();
    }
    return Unit.INSTANCE;
  }
}
