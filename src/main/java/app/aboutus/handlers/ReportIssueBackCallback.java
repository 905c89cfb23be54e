package app.aboutus.handlers;

import androidx.activity.OnBackPressedCallback;

import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Back press on the report-issue screen goes through confirmDiscard instead of closing the screen
 * directly.
 */
public final class ReportIssueBackCallback extends KotlinLambda implements Function1 {
  public final ReportIssueActivity activity;
  public ReportIssueBackCallback(ReportIssueActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    NullChecks.checkNotNullParameter((OnBackPressedCallback)p_1, "$this$addCallback");
    ReportIssueActivity.confirmDiscard(activity);
    return KotlinUnit.INSTANCE;
  }
}
