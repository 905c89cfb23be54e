/*
 * Action with no arguments that starts RiderTrackingService from the dashboard activity it holds,
 * using an explicit intent with no extras, and returns Unit.
 */
package app.dashboard.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.rallerix.grgrider.screens.dashboard.DashboardActivity;
import com.rallerix.grgrider.services.RiderTrackingService;

public final class StartTrackingServiceAction extends Lambda implements Function0 {
   public final DashboardActivity activity;

   public StartTrackingServiceAction(DashboardActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Each invoke sends a new start request; whether a running service is reused depends on the
      // service itself.
      this.activity.startService(new Intent(this.activity, RiderTrackingService.class));
      return Unit.INSTANCE;
   }
}
