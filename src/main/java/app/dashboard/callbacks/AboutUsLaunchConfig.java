package app.dashboard.callbacks;

import android.content.Intent;

/**
 * Adds nothing to the intent here. Callers invoke it just before starting the about screen.
 */
public final class AboutUsLaunchConfig extends sb.k_2 implements rb.l {
   public static final AboutUsLaunchConfig INSTANCE = new AboutUsLaunchConfig();

   public AboutUsLaunchConfig() {
      super(1);
   }

   @Override
   public final Object invoke(Object intent) {
      sb.i_2.f((Intent) intent, "$this$null");
      return hb.k_2.a;
   }
}
