/*
 * Sends the password field's full text to the view model for validation after each edit; the other
 * two TextWatcher callbacks do nothing.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import com.rallerix.grgrider.screens.ChangePasswordActivity;

/**
 * Validates the password whenever its text changes.
 */
public final class PasswordTextWatcher implements TextWatcher {

  public final ChangePasswordActivity activity;

  public PasswordTextWatcher(ChangePasswordActivity changePasswordActivity) {
    this.activity = changePasswordActivity;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    ChangePasswordActivity changePasswordActivity = this.activity;
    int initial_state = ChangePasswordActivity.INITIAL_STATE;
    // String.valueOf turns a null Editable into the text "null", so the view model always receives
    // a non-null string.
    changePasswordActivity.getViewModel().validateValidPassword(String.valueOf(editable));
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

  }
}
