package app.aboutus.handlers;

import android.view.View;

import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a click on the report-issue screen's close view to ReportIssueActivity.confirmDiscard,
 * matching the back-press callback.
 */
public final class ReportIssueCloseClickListener extends Lambda implements Function1 {
  public final ReportIssueActivity this$0;
  public ReportIssueCloseClickListener(ReportIssueActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");
    ReportIssueActivity.confirmDiscard(this$0);
    return Unit.INSTANCE;
  }
}
