/*
 * Click handler that null-checks the view and does nothing else. One INSTANCE, built in the static
 * initializer, is shared wherever an inert click action is needed.
 */
package app.aboutus.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewNoOpClickListener extends Lambda implements Function1 {
  public final static ViewNoOpClickListener INSTANCE;
  public ViewNoOpClickListener() {
    super(1);
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new ViewNoOpClickListener();
  }
}
