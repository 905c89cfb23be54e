package app.dashboard.callbacks;

import android.content.Intent;

/**
 * Adds nothing to the intent here. Callers invoke it just before starting the address screen.
 */
public final class AddressLaunchConfig extends sb.k_2 implements rb.l {
   public static final AddressLaunchConfig INSTANCE = new AddressLaunchConfig();

   public AddressLaunchConfig() {
      super(1);
   }

   @Override
   public final Object invoke(Object intent) {
      sb.i_2.f((Intent) intent, "$this$launchActivity");
      return hb.k_2.a;
   }
}
