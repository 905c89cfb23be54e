/*
 * Routes the system back press on the report-issue screen to ReportIssueActivity.confirmDiscard,
 * the same path the close click takes.
 */
package app.aboutus.handlers;

import androidx.activity.OnBackPressedCallback;

import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ReportIssueBackCallback extends Lambda implements Function1 {
  public final ReportIssueActivity activity;
  public ReportIssueBackCallback(ReportIssueActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((OnBackPressedCallback)p_1, "$this$addCallback");
    ReportIssueActivity.confirmDiscard(activity);
    return Unit.INSTANCE;
  }
}
