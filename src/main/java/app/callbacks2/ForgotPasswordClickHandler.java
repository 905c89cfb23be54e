/*
 * Submit handler for the forgot-password screen. It reads the email field from the given binding,
 * trims surrounding whitespace and asks the activity's auth view model to start a password reset
 * for it. The click argument is ignored.
 */
package app.callbacks2;

import com.rallerix.grgrider.screens.ForgotPasswordActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import app.databinding.AuthenticationBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordClickHandler extends Lambda implements Function1 {
  public final AuthenticationBaseBinding binding;

  public final ForgotPasswordActivity activity;

  public ForgotPasswordClickHandler(AuthenticationBaseBinding authenticationBaseBinding, ForgotPasswordActivity forgotPasswordActivity) {
    super(1);
    this.binding = authenticationBaseBinding;
    this.activity = forgotPasswordActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    // String.valueOf turns a null Editable into the text "null"; otherwise, for input "  abc " the
    // view model receives "abc".
    String email = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(this.binding.inputField.getText())).toString();
    ForgotPasswordActivity forgotPasswordActivity = this.activity;
    int noId = ForgotPasswordActivity.NO_ID;
    forgotPasswordActivity.getAuthViewModel().forgotPassword(email);
    return Unit.INSTANCE;
  }
}
