package app.aboutus.handlers;

import androidx.activity.OnBackPressedCallback;

import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Back press on the feedback screen goes through confirmExit instead of closing directly.
 */
public final class FeedbackBackCallback extends KotlinLambda implements Function1 {
  public final FeedbackActivity activity;
  public FeedbackBackCallback(FeedbackActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    NullChecks.checkNotNullParameter((OnBackPressedCallback)p_1, "$this$addCallback");
    FeedbackActivity.confirmExit(activity);
    return KotlinUnit.INSTANCE;
  }
}
