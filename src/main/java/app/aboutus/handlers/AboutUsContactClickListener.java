/*
 * Starts the contact-us screen from the about-us activity when a view is clicked.
 */
package app.aboutus.handlers;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.aboutus.AboutUsActivity;
import com.rallerix.grgrider.screens.aboutus.ContactUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AboutUsContactClickListener extends Lambda implements Function1 {
  public final AboutUsActivity activity;
  public AboutUsContactClickListener(AboutUsActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");

    ComponentActivity receiver$0 = activity;

    Class<?> activityClass = ContactUsActivity.class;


        // ContactUsIntentConfigurer only null-checks the intent, so the contact screen starts with
        // no extras.
        ContactUsIntentConfigurer intentConfigurer = ContactUsIntentConfigurer.INSTANCE;

        Intent intent = new Intent(receiver$0, activityClass);
        intentConfigurer.invoke(intent);
        // A negative request code such as -1 makes this act like a plain startActivity, so no
        // result is delivered back to the about-us screen.
        receiver$0.startActivityForResult(intent, -1, null);


    return Unit.INSTANCE;
  }
}
