/*
 * Closes the contact-us activity when a view is clicked.
 */
package app.aboutus.handlers;

import android.view.View;

import com.rallerix.grgrider.screens.aboutus.ContactUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContactBackClickListener extends Lambda implements Function1 {
  public final ContactUsActivity activity;
  public ContactBackClickListener(ContactUsActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");
    // Plain finish with no confirmation, unlike the feedback and report screens, which route
    // through a confirm step.
    activity.finish();
    return Unit.INSTANCE;
  }
}
