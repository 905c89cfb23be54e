/*
 * OK action of the report result dialog. It finishes the report-issue activity only when the
 * response status is true, so after a failure the user stays on the filled form.
 */
package app.aboutus.handlers;

import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

import app.network.NetworkResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportIssueDialogCallback extends Lambda implements Function0 {
  public final NetworkResponse result;

  public final ReportIssueActivity activity;
  public ReportIssueDialogCallback(NetworkResponse result, ReportIssueActivity activity) {
    super(0);
    this.result = result;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    if (result.status) activity.finish();
    return Unit.INSTANCE;
  }
}
