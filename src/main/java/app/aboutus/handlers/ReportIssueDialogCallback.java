package app.aboutus.handlers;

import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

import app.network.NetworkResponse;
import core.KotlinUnit;
import functions.Supplier;
import runtime.KotlinLambda;

public final class ReportIssueDialogCallback extends KotlinLambda implements Supplier {
  public final NetworkResponse result;

  public final ReportIssueActivity activity;
  public ReportIssueDialogCallback(NetworkResponse result, ReportIssueActivity activity) {
    super(0);
    this.result = result;
    this.activity = activity;
  }

  @Override
  public final Object get() {
    // The screen closes only after a successful submission. On failure the form stays open for
    // another attempt.
    if (result.status) activity.finish();
    return KotlinUnit.INSTANCE;
  }
}
