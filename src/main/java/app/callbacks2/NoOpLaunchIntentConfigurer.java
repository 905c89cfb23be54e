/*
 * Single shared one-argument callback that ignores its argument and returns Unit, matching
 * EmptyLaunchIntentConfigurer in behaviour; INSTANCE is the one shared object.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Leaves the launch intent unchanged.
public final class NoOpLaunchIntentConfigurer extends Lambda implements Function1 {
  public static final NoOpLaunchIntentConfigurer INSTANCE =
      new NoOpLaunchIntentConfigurer();

  public NoOpLaunchIntentConfigurer() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return Unit.INSTANCE;
  }
}
