/*
 * Starts the report-issue screen from the contact-us activity when a view is clicked.
 */
package app.aboutus.handlers;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.aboutus.ContactUsActivity;
import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContactToReportIssueClickListener extends Lambda implements Function1 {
  public final ContactUsActivity activity;
  public ContactToReportIssueClickListener(ContactUsActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");

    ComponentActivity contactUsActivity = this.activity;

    Class<?> activityClass = ReportIssueActivity.class;


        // ReportIssueIntentConfigurer only null-checks the intent, so the report screen starts
        // with no extras.
        ReportIssueIntentConfigurer intentConfigurer = ReportIssueIntentConfigurer.INSTANCE;

        Intent intent = new Intent(contactUsActivity, activityClass);
        intentConfigurer.invoke(intent);
        // Request code -1 makes this behave like startActivity, so the contact-us screen receives
        // no result when the report screen closes.
        contactUsActivity.startActivityForResult(intent, -1, null) ;


    return Unit.INSTANCE;
  }
}
