package app.callbacks2;

import android.view.View;

import com.rallerix.grgrider.screens.MapTrackingActivity;

/**
 * Closes the map tracking screen.
 */
public final class MapTrackingCloseClick extends sb.k_2 implements rb.l {

  public final MapTrackingActivity activity;

  public MapTrackingCloseClick(MapTrackingActivity mapTrackingActivity) {
    super(1);
    this.activity = mapTrackingActivity;
  }

  /**
   * Invoked with the view.
   *
   * @param obj View object.
   * @return {@code hb.k_2.a}
   */
  @Override
  public final Object invoke(Object obj) {
    sb.i_2.f((Object) (View) obj, "it");
    // Finishing the activity is the only effect, and the clicked view is not otherwise used.
    this.activity.finish();
    return hb.k_2.a;
  }
}
