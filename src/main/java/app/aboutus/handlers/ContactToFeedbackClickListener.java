/*
 * Starts the feedback screen from the contact-us activity when a view is clicked.
 */
package app.aboutus.handlers;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.aboutus.ContactUsActivity;
import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContactToFeedbackClickListener extends Lambda implements Function1 {
  public final ContactUsActivity this$0;
  public ContactToFeedbackClickListener(ContactUsActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");

    ComponentActivity receiver$0 = this$0;

    Class<?> activityClass = FeedbackActivity.class;


        // FeedbackIntentConfigurer only null-checks the intent, so the feedback screen starts with
        // no extras.
        FeedbackIntentConfigurer intentConfigurer = FeedbackIntentConfigurer.INSTANCE;

        Intent intent = new Intent(receiver$0, activityClass);
        intentConfigurer.invoke(intent);
        // Request code -1 makes this behave like startActivity, so no result comes back to the
        // contact-us screen.
        receiver$0.startActivityForResult(intent, -1, null);


    return Unit.INSTANCE;
  }
}
