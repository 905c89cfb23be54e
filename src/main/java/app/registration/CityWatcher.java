/*
 * Clears the error on the address screen's passwordLayout as soon as the watched field contains
 * any text.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.callbacks2.CommonHelpers;
import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AuthenticationBinding2;

public final class CityWatcher implements TextWatcher {
    public final RegisterAddressInfoActivity activity;

    public CityWatcher(RegisterAddressInfoActivity registerAddressInfoActivity) {
        this.activity = registerAddressInfoActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Null or empty text leaves the current error shown.
        if (!(editable == null || editable.length() == 0)) {
            // The binding is read from the activity at each change; if it is not initialised yet
            // this throws UninitializedPropertyAccessException.
            AuthenticationBinding2 addressInfoBinding = activity.mBinding;
            if (addressInfoBinding != null) {
                CommonHelpers.setFieldError(addressInfoBinding.passwordLayout, "mBinding.passwordLayout", null, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    /**
     * This callback and onTextChanged are required by TextWatcher but do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
