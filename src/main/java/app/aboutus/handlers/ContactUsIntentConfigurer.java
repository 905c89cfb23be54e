package app.aboutus.handlers;

import android.content.Intent;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Shared instance for launching the contact screen. It adds nothing to the intent and only checks
 * that the intent is non-null.
 */
public final class ContactUsIntentConfigurer extends KotlinLambda implements Function1 {
  public static final ContactUsIntentConfigurer INSTANCE = new ContactUsIntentConfigurer();
  public ContactUsIntentConfigurer() {
    super(1);
  }

  @Override
  public final Object invoke(Object p_1) {
    NullChecks.checkNotNullParameter((Intent)p_1, "$this$launchActivity");
    return KotlinUnit.INSTANCE;
  }
}
