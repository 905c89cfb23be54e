/*
 * Intent configurator that OpenProfileClickHandler applies before starting the profile screen; it
 * rejects a null intent, adds nothing, and keeps no state.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class ProfileLaunchConfig extends Lambda implements Function1 {
   public static final ProfileLaunchConfig INSTANCE = new ProfileLaunchConfig();

   public ProfileLaunchConfig() {
      super(1);
   }

   @Override
   public final Object invoke(Object intent) {
      Intrinsics.checkNotNullParameter((Intent) intent, "$this$launchActivity");
      return Unit.INSTANCE;
   }
}
