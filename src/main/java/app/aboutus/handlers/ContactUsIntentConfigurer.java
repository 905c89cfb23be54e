/*
 * Intent setup step for launching the contact-us screen. It checks that the intent is non-null and
 * adds nothing; one stateless INSTANCE is shared.
 */
package app.aboutus.handlers;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUsIntentConfigurer extends Lambda implements Function1 {
  public static final ContactUsIntentConfigurer INSTANCE = new ContactUsIntentConfigurer();
  public ContactUsIntentConfigurer() {
    super(1);
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((Intent)p_1, "$this$launchActivity");
    return Unit.INSTANCE;
  }
}
