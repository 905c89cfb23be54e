/*
 * Intent configurator that rejects a null intent and leaves the intent unchanged; it keeps no
 * state and is shared through INSTANCE.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class GenericLaunchConfig extends Lambda implements Function1 {
   public static final GenericLaunchConfig INSTANCE = new GenericLaunchConfig();

   public GenericLaunchConfig() {
      super(1);
   }

   @Override
   public final Object invoke(Object intent) {
      Intrinsics.checkNotNullParameter((Intent) intent, "$this$launchActivity");
      return Unit.INSTANCE;
   }
}
