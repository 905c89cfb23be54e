/*
 * Clears the error on the new-password layout as soon as the user types into its field, so the
 * message goes away once there is new input. Only afterTextChanged does anything. The activity's
 * mBinding must already be set, or the first non-empty edit throws.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ChangePasswordBinding;
import com.rallerix.grgrider.screens.ChangePasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordWatcher implements TextWatcher {
    public final ChangePasswordActivity activity;

    public PasswordWatcher(final ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Null or empty text leaves any error in place, so erasing the field does not clear the
        // message.
        if (!(editable != null && editable.length() != 0)) {
            return;
        }
        final ChangePasswordActivity activity = this.activity;
        String fieldName = "mBinding";
        ChangePasswordBinding binding = activity.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(fieldName);
            throw null;
        }
        // fieldName is reassigned only so that a failed null check on the layout names the right
        // field.
        fieldName = "mBinding.textInputLayoutPassword";
        CommonHelpers.setFieldError(binding.textInputLayoutPassword, fieldName, null, false);
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
