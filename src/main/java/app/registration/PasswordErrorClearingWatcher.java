/*
 * Watches the password field. As soon as it holds text, the captured binding's
 * textInputLayoutPassword goes to CommonHelpers.setFieldError with null and false. Null or empty
 * text makes no call, so emptying the field leaves that layout as it was.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegistrationBinding;

import app.callbacks2.CommonHelpers;

public final class PasswordErrorClearingWatcher implements TextWatcher {
    public final RegistrationBinding $this_observeErrors;
    
    public PasswordErrorClearingWatcher(final RegistrationBinding $this_observeErrors) {
        this.$this_observeErrors = $this_observeErrors;
    }
    
    public void afterTextChanged(final Editable editable) {
        // 1 for null or empty text, 0 otherwise; only 0 reaches the call.
        int n = 1;
        if (editable != null && editable.length() != 0) {
            n = 0;
        }
        if (n == 0) {
            final RegistrationBinding $this_observeErrors = this.$this_observeErrors;
            CommonHelpers.setFieldError(($this_observeErrors).textInputLayoutPassword, "textInputLayoutPassword", null, false);
        }
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
