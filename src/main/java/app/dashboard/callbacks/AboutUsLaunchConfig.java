/*
 * Intent configurator that OpenAboutUsClickHandler applies before it starts the about screen; it
 * only checks that the intent is non-null, leaves it unchanged, and keeps no state.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class AboutUsLaunchConfig extends Lambda implements Function1 {
   /**
    * Shared single instance; callers use this instead of creating new ones.
    */
   public static final AboutUsLaunchConfig INSTANCE = new AboutUsLaunchConfig();

   public AboutUsLaunchConfig() {
      super(1);
   }

   @Override
   public final Object invoke(Object intent) {
      Intrinsics.checkNotNullParameter((Intent) intent, "$this$null");
      return Unit.INSTANCE;
   }
}
