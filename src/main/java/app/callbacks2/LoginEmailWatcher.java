/*
 * TextWatcher for the login email field. Once the field holds any text, it passes the email input
 * layout to CommonHelpers.setFieldError with a label, a null message and false. Null or empty text
 * changes nothing, and the other two callbacks are empty.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.LoginBaseBinding;
import com.rallerix.grgrider.screens.LoginActivity;

public final class LoginEmailWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginEmailWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean isEmpty = editable == null || editable.length() == 0;

        if (!isEmpty) {
            LoginBaseBinding binding = this.activity.binding;
            // A binding that was never set throws an uninitialized-property exception instead of
            // skipping the update.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            CommonHelpers.setFieldError(binding.layoutEmail, "mBinding.textInputLayoutEmail", null, false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
