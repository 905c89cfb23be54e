/*
 * Shared one-argument callback that returns Unit and ignores its argument;
 * RegisterNavigationHandler passes its new Intent through it just before starting the registration
 * screen.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Leaves the launch intent unchanged.
public final class EmptyLaunchIntentConfigurer extends Lambda implements Function1 {
  public static final EmptyLaunchIntentConfigurer INSTANCE =
      new EmptyLaunchIntentConfigurer();

  public EmptyLaunchIntentConfigurer() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return Unit.INSTANCE;
  }
}
