package app.aboutus.handlers;

import android.content.Intent;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Shared instance for launching the report-issue screen. It adds nothing to the intent and only
 * checks that the intent is non-null.
 */
public final class ReportIssueIntentConfigurer extends KotlinLambda implements Function1 {
  public static final ReportIssueIntentConfigurer INSTANCE = new ReportIssueIntentConfigurer();
  public ReportIssueIntentConfigurer() {
    super(1);
  }

  @Override
  public final Object invoke(Object p_1) {
    NullChecks.checkNotNullParameter((Intent)p_1, "$this$launchActivity");
    return KotlinUnit.INSTANCE;
  }
}
