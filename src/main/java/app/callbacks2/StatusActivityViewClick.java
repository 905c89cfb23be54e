package app.callbacks2;

import android.view.View;

import com.rallerix.grgrider.screens.StatusActivity;

/**
 * Requests the permissions if they are not granted yet, otherwise opens the camera.
 */
public final class StatusActivityViewClick extends sb.k_2 implements rb.l {

  public final StatusActivity activity;

  public StatusActivityViewClick(StatusActivity statusActivity) {
    super(1);
    this.activity = statusActivity;
  }

  /**
   * Invoked with the view.
   *
   * @param obj view object.
   * @return {@code hb.k_2.a}
   */
  @Override
  public final Object invoke(Object obj) {
    sb.i_2.f((Object) (View) obj, "it");
    // The camera opens directly only after the permission result has set permissionAlreadyGranted.
    // Otherwise l5.a_2.j0 runs instead.
    if (!this.activity.permissionAlreadyGranted) {
      l5.a_2.j0(this.activity, this.activity);
    } else {
      this.activity.launchCamera();
    }
    return hb.k_2.a;
  }
}
