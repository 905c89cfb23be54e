/*
 * Watches a field of a RegisterFormBinding. Once the text is non-empty, it passes
 * confirmInputLayout, labelled "textInputLayoutColor", to CommonHelpers.setFieldError with null
 * and false. Null or empty text makes no call, so clearing the field leaves the layout untouched.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegisterFormBinding;

import app.callbacks2.CommonHelpers;

public final class ErrorClearingWatcher implements TextWatcher {
    public final RegisterFormBinding $this_attachErrorClearingListeners;
    
    public ErrorClearingWatcher(final RegisterFormBinding $this_attachErrorClearingListeners) {
        this.$this_attachErrorClearingListeners = $this_attachErrorClearingListeners;
    }

    public void afterTextChanged(final Editable editable) {
        // The same flag as the other watchers: 1 for null or empty text, 0 once at least one
        // character is present.
        int n = 1;
        if (editable != null && editable.length() != 0) {
            n = 0;
        }
        if (n == 0) {
            final RegisterFormBinding $this_attachErrorClearingListeners = this.$this_attachErrorClearingListeners;
            CommonHelpers.setFieldError(($this_attachErrorClearingListeners).confirmInputLayout, "textInputLayoutColor", null, false);
        }
    }

    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
