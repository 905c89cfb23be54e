package app.dashboard.callbacks;

import com.rallerix.grgrider.screens.dashboard.DashboardActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

/**
 * Dashboard startup work: refreshes the device ID, loads the current order, then fetches the
 * country list.
 */
public final class DashboardInitializer extends sb.k_2 implements rb.a_2 {
   public final DashboardActivity activity;

   public DashboardInitializer(DashboardActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object b() {
      ((AuthenticationViewModel) this.activity.authViewModel.getValue()).updateDeviceID();
      this.activity.getOrderViewModel().getCurrentOrder();
      ((AuthenticationViewModel) this.activity.authViewModel.getValue()).fetchCountryList();
      return hb.k_2.a;
   }
}
