/*
 * Sends the password text to the contact view model's validateValidPassword after every edit, so
 * validation runs once per keystroke.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;

public final class PasswordValidationWatcher implements TextWatcher {
    public final RegisterContactInfoActivity this$0;

    public PasswordValidationWatcher(final RegisterContactInfoActivity this$0) {
        this.this$0 = this$0;
    }

    public void afterTextChanged(final Editable editable) {
        final RegisterContactInfoActivity activity = this.this$0;
        final int defaultValue = RegisterContactInfoActivity.DEFAULT_VALUE;
        // String.valueOf gives "null" for a null Editable, so the view model always receives a
        // non-null string.
        activity.getViewModel().validateValidPassword(String.valueOf(editable));
    }

    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
