package app.aboutus.handlers;

import android.view.View;

import com.rallerix.grgrider.screens.aboutus.ContactUsActivity;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

public final class ContactBackClickListener extends KotlinLambda implements Function1 {
  public final ContactUsActivity activity;
  public ContactBackClickListener(ContactUsActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    NullChecks.checkNotNullParameter((View)p_1, "it");
    // Closes immediately with no confirmation, unlike the feedback and report-issue screens.
    activity.finish();
    return KotlinUnit.INSTANCE;
  }
}
