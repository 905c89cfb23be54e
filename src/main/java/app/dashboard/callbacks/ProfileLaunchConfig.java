package app.dashboard.callbacks;

import android.content.Intent;

/**
 * Adds nothing to the intent here. Callers invoke it just before starting the profile screen.
 */
public final class ProfileLaunchConfig extends sb.k_2 implements rb.l {
   public static final ProfileLaunchConfig INSTANCE = new ProfileLaunchConfig();

   public ProfileLaunchConfig() {
      super(1);
   }

   @Override
   public final Object invoke(Object intent) {
      sb.i_2.f((Intent) intent, "$this$launchActivity");
      return hb.k_2.a;
   }
}
