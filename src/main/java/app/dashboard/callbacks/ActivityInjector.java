/*
 * Callback that receives the dashboard activity so its dependencies can be filled in;
 * HiltInjectionListener calls it once.
 */
package app.dashboard.callbacks;

import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

public interface ActivityInjector {
   void injectActivity(DashboardActivity activity);
}
