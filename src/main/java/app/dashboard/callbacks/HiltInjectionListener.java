/*
 * Context-available callback that HiltActivityBase registers in its constructor; on the first
 * callback it injects the activity through its component, and it does nothing on later ones.
 */
package app.dashboard.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

public final class HiltInjectionListener implements OnContextAvailableListener {
   public final HiltActivityBase activity;

   public HiltInjectionListener(HiltActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HiltActivityBase base = this.activity;
      // The flag is set before the inject call, so injection is attempted at most once even if the
      // callback fires again. The cast to DashboardActivity fails for any other subclass.
      if (!base.injected) {
         base.injected = true;
         ((ActivityInjector) base.generatedComponent()).injectActivity((DashboardActivity) base);
      }

   }
}
