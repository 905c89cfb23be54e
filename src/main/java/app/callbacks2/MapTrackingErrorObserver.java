package app.callbacks2;

import androidx.lifecycle.Observer;

import app.network.NetworkErrorModel;
import app.utils.AddressResultRenderer;
import com.rallerix.grgrider.screens.MapTrackingActivity;

/**
 * Shows the network errors of the map tracking screen.
 */
public final class MapTrackingErrorObserver implements Observer, sb.e_2 {

  public final MapTrackingActivity activity;

  public MapTrackingErrorObserver(MapTrackingActivity mapTrackingActivity) {
    this.activity = mapTrackingActivity;
  }

  @Override
  public final hb.a_2<?> a() {
    // equals and hashCode both derive from a(), keeping them consistent for observers bound to the
    // same activity.
    return new sb.h_2(1, this.activity, AddressResultRenderer.class, "showToastError",
        "showToastError(Landroid/content/Context;Lcom/rallerix/grglib/NetworkErrorModel;)V", 1);
  }

  @Override
  public final boolean equals(Object obj) {
    // Only objects that are both an Observer and an sb.e_2 can compare equal.
    if (!(obj instanceof Observer) || !(obj instanceof sb.e_2)) {
      return false;
    }
    return sb.i_2.a(a(), ((sb.e_2) obj).a());
  }

  @Override
  public final int hashCode() {
    return a().hashCode();
  }

  @Override
  public final void onChanged(Object obj) {
    NetworkErrorModel networkErrorModel = (NetworkErrorModel) obj;
    sb.i_2.f((Object) networkErrorModel, "p0");
    AddressResultRenderer.showToastError(this.activity, networkErrorModel);
  }
}
