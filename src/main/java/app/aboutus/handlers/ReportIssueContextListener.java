/*
 * Runs member injection on the report-issue activity through its Hilt-generated component when the
 * activity's context becomes available.
 */
package app.aboutus.handlers;

import android.content.Context;

import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the report-issue screen once, as soon as a context is available. */
public final class ReportIssueContextListener implements OnContextAvailableListener {
  public final ReportIssueHiltActivity activity;

  public ReportIssueContextListener(ReportIssueHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    ReportIssueHiltActivity activity = this.activity;
    // The flag is set before injecting, so repeated context-available events inject at most once;
    // a failed injection is not retried.
    if (!activity.injected) {
      activity.injected = true;
      // generatedComponent() lazily builds the component manager, so this first call also creates
      // it.
      ReportIssueInjector injector = (ReportIssueInjector) activity.generatedComponent();
      ReportIssueActivity reportIssueActivity = (ReportIssueActivity) activity;
      injector.injectReportIssueActivity();
    }
  }
}
