/*
 * Removes the error from the report description field as soon as it holds any text.
 */
package app.aboutus.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.callbacks2.CommonHelpers;
import app.databinding.AboutUsBinding;

/** Clears the description field's error once text is entered. */
public final class ReportDescriptionTextWatcher implements TextWatcher {
  public final AboutUsBinding binding;
  public ReportDescriptionTextWatcher(AboutUsBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // n is 0 for non-empty text and 1 for empty or null text. Only non-empty text clears the
    // error; clearing the field never sets one back.
    int n = (editable != null) && (editable.length() != 0) ? 0 : 1;
    if (n == 0) CommonHelpers.setFieldError(binding.inputLayout, "textInputLayoutDescription", null, false);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int any, int int1, int int2) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int any, int int1, int int2) {
  }
}
