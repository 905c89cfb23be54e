package app.callbacks2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.rallerix.grgrider.screens.MapTrackingActivity;

/**
 * Closes the map tracking screen.
 */
public final class MapTrackingCloseClick extends Lambda implements Function1 {

  public final MapTrackingActivity activity;

  public MapTrackingCloseClick(MapTrackingActivity mapTrackingActivity) {
    super(1);
    this.activity = mapTrackingActivity;
  }

  /**
   * Invoked with the view.
   *
   * @param obj View object.
   * @return {@code Unit.INSTANCE}
   */
  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((Object) (View) obj, "it");
    // Finishing the activity is the only effect, and the clicked view is not otherwise used.
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
