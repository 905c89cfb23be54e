package app.dashboard.callbacks;

import android.content.Intent;

public final class GenericLaunchConfig extends sb.k_2 implements rb.l {
   public static final GenericLaunchConfig INSTANCE = new GenericLaunchConfig();

   public GenericLaunchConfig() {
      super(1);
   }

   @Override
   public final Object invoke(Object intent) {
      // Adds nothing to the intent in this body.
      sb.i_2.f((Intent) intent, "$this$launchActivity");
      return hb.k_2.a;
   }
}
