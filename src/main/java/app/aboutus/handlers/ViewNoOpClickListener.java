package app.aboutus.handlers;

import android.view.View;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Click handler that does nothing beyond the null check. A single instance is created when the
 * class loads.
 */
public final class ViewNoOpClickListener extends KotlinLambda implements Function1 {
  public final static ViewNoOpClickListener INSTANCE;
  public ViewNoOpClickListener() {
    super(1);
  }

  @Override
  public final Object invoke(Object p_1) {
    NullChecks.checkNotNullParameter((View)p_1, "it");
    return KotlinUnit.INSTANCE;
  }

  static {
    INSTANCE = new ViewNoOpClickListener();
  }
}
