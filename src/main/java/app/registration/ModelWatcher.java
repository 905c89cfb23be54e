/*
 * Whenever the watched text is non-empty, calls CommonHelpers.setFieldError on the binding's
 * addressInputLayout with the label textInputLayoutModel, null and false. Empty or null text
 * leaves the layout as it is, and the other two callbacks do nothing.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.callbacks2.CommonHelpers;
import app.databinding.RegisterFormBinding;

public final class ModelWatcher implements TextWatcher {
    public final RegisterFormBinding binding;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ModelWatcher(RegisterFormBinding registerFormBinding) {
        this.binding = registerFormBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // z stays true for null or zero-length text. For example, removing the last character
        // gives length 0, so no call is made.
        boolean z = true;
        if (editable != null && editable.length() != 0) {
            z = false;
        }
        if (!z) {
            CommonHelpers.setFieldError(this.binding.addressInputLayout, "textInputLayoutModel", null, false);
        }
    }
}
