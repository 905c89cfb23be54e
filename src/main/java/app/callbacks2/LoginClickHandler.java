package app.callbacks2;

import android.text.Editable;

import com.rallerix.grgrider.screens.LoginActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import app.databinding.LoginBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Login button callback. The click argument is ignored.
 */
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
    // When login is disabled, no credentials are read and the else branch runs instead.
    if (loginActivity.loginEnabled) {
      LoginBaseBinding binding = this.binding;
      String email = null;
      Editable text = binding.inputPassword.getText();
      // A null Editable leaves password or email null, and onLogin receives it as is. Password is
      // passed before email.
      if (text != null && (passwordText = text.toString()) != null) {
        password = he.n_2.z1(passwordText).toString();
      } else {
        password = null;
      }
      Editable text2 = binding.inputEmail.getText();
      if (!(text2 == null || (emailText = text2.toString()) == null)) {
        email = he.n_2.z1(emailText).toString();
      }
      boolean isChecked = binding.checkBoxRemember.isChecked();
      ((AuthenticationViewModel) loginActivity.viewModelLazy.getValue()).onLogin(password, email,
          isChecked);
    } else {
      com.google.protobuf.a1_2.q(loginActivity, loginActivity, Boolean.TRUE);
    }
    return Unit.INSTANCE;
  }
}
