package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.network.NetworkErrorModel;
import app.ui.AddressResultRenderer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.rallerix.grgrider.screens.MapTrackingActivity;

/**
 * Shows the network errors of the map tracking screen.
 */
public final class MapTrackingErrorObserver implements Observer, FunctionAdapter {

  public final MapTrackingActivity activity;

  public MapTrackingErrorObserver(MapTrackingActivity mapTrackingActivity) {
    this.activity = mapTrackingActivity;
  }

  @Override
  public final kotlin.Function<?> getFunctionDelegate() {
    // equals and hashCode both derive from getFunctionDelegate(), keeping them consistent for observers bound to the
    // same activity.
    return new FunctionReferenceImpl(1, this.activity, AddressResultRenderer.class, "showError",
        "showError(Landroid/content/Context;Lapp/network/NetworkErrorModel;)V", 1);
  }

  @Override
  public final boolean equals(Object obj) {
    // Only objects that are both an Observer and a FunctionAdapter can compare equal.
    if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
      return false;
    }
    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object obj) {
    NetworkErrorModel networkErrorModel = (NetworkErrorModel) obj;
    Intrinsics.checkNotNullParameter((Object) networkErrorModel, "p0");
    AddressResultRenderer.showError(this.activity, networkErrorModel);
  }
}
