/*
 * Startup action for the dashboard, invoked with no arguments, that calls three view-model methods
 * in a fixed order on the activity it was built with. It returns Unit and keeps no state of its
 * own.
 */
package app.dashboard.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.rallerix.grgrider.screens.dashboard.DashboardActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public final class DashboardInitializer extends Lambda implements Function0 {
   /**
    * The dashboard whose auth and order view models are used on each invoke.
    */
   public final DashboardActivity activity;

   public DashboardInitializer(DashboardActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Updates the device ID first, then fetches the current order, then fetches the country
      // list; the order is as written and nothing is returned from the calls.
      this.activity.getAuthViewModel().updateDeviceID();
      this.activity.getOrderViewModel().getCurrentOrder();
      this.activity.getAuthViewModel().fetchCountryList();
      return Unit.INSTANCE;
   }
}
