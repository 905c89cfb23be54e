package app.aboutus.handlers;

import android.content.Intent;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Shared instance for launching the feedback screen. It adds nothing to the intent and only checks
 * that the intent is non-null.
 */
public final class FeedbackIntentConfigurer extends KotlinLambda implements Function1 {
  public static final FeedbackIntentConfigurer INSTANCE = new FeedbackIntentConfigurer();
  public FeedbackIntentConfigurer() {
    super(1);
  }

  @Override
  public final Object invoke(Object p_1) {
    NullChecks.checkNotNullParameter((Intent)p_1, "$this$launchActivity");
    return KotlinUnit.INSTANCE;
  }
}
