/*
 * Clears the error on the forgot-password email field once the input has text. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import com.rallerix.grgrider.screens.ForgotPasswordActivity;

public final class EmailTextWatcher implements TextWatcher {
  public final ForgotPasswordActivity activity;

  public EmailTextWatcher(ForgotPasswordActivity forgotPasswordActivity) {
    this.activity = forgotPasswordActivity;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    boolean isEmpty;
    if (s == null || s.length() == 0) {
      isEmpty = true;
    } else {
      isEmpty = false;
    }
    // An empty or null edit leaves any shown error in place, while a non-empty one calls
    // setFieldError with a null message and false.
    if (!isEmpty) {
      CommonHelpers.setFieldError(this.activity.mBinding.inputLayout,
          "mBinding.textInputLayoutEmail", null,
          false);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
