/*
 * Login button handler. When the activity's loginEnabled flag is set, it trims the email and
 * password fields and passes them, with the remember-me checkbox state, to the view model's
 * onLogin. Otherwise it calls ScreenUtils.setupWindow on the activity instead. The click argument
 * is ignored.
 */
package app.callbacks2;

import android.text.Editable;

import com.rallerix.grgrider.screens.LoginActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import app.databinding.LoginBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginClickHandler extends Lambda implements Function1 {
  public final LoginBaseBinding binding;

  public final LoginActivity activity;

  public LoginClickHandler(LoginActivity loginActivity, LoginBaseBinding loginBaseBinding) {
    super(1);
    this.activity = loginActivity;
    this.binding = loginBaseBinding;
  }

  @Override
  public final Object invoke(Object obj) {
    String passwordText;
    String password;
    String emailText;
    LoginActivity loginActivity = this.activity;
    // loginEnabled is read at click time, so the activity can switch behaviour without rebuilding
    // this handler.
    if (loginActivity.loginEnabled) {
      LoginBaseBinding binding = this.binding;
      String email = null;
      Editable text = binding.inputPassword.getText();
      // A null Editable leaves password or email null, and onLogin receives it as is.
      if (text != null && (passwordText = text.toString()) != null) {
        password = kotlin.text.StringsKt.trim((CharSequence) passwordText).toString();
      } else {
        password = null;
      }
      Editable text2 = binding.inputEmail.getText();
      if (!(text2 == null || (emailText = text2.toString()) == null)) {
        email = kotlin.text.StringsKt.trim((CharSequence) emailText).toString();
      }
      // The view model is fetched from viewModelLazy on each click; onLogin takes the email first,
      // then the password, then the checkbox state.
      boolean isChecked = binding.checkBoxRemember.isChecked();
      ((AuthenticationViewModel) loginActivity.viewModelLazy.getValue()).onLogin(email, password,
          isChecked);
    } else {
      display.ScreenUtils.setupWindow(loginActivity, loginActivity, true);
    }
    return Unit.INSTANCE;
  }
}
