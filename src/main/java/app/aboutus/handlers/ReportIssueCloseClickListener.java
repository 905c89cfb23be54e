package app.aboutus.handlers;

import android.view.View;

import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * The close button takes the same confirmDiscard path as a back press.
 */
public final class ReportIssueCloseClickListener extends KotlinLambda implements Function1 {
  public final ReportIssueActivity this$0;
  public ReportIssueCloseClickListener(ReportIssueActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    NullChecks.checkNotNullParameter((View)p_1, "it");
    ReportIssueActivity.confirmDiscard(this$0);
    return KotlinUnit.INSTANCE;
  }
}
