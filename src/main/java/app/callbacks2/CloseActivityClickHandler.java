/*
 * Click callback for the forgot-password screen that ignores its argument, finishes the held
 * activity and returns Unit, so the screen closes whenever it is invoked.
 */
package app.callbacks2;

import com.rallerix.grgrider.screens.ForgotPasswordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseActivityClickHandler extends Lambda implements Function1 {
  public final ForgotPasswordActivity activity;

  public CloseActivityClickHandler(ForgotPasswordActivity forgotPasswordActivity) {
    super(1);
    this.activity = forgotPasswordActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
