/*
 * Clears the error on the address screen's codeLayout as soon as the watched field contains any
 * text, so a validation error goes away once the user starts typing.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.callbacks2.CommonHelpers;
import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AuthenticationBinding2;

public final class AddressStreetWatcher implements TextWatcher {

    public final RegisterAddressInfoActivity activity;

    public AddressStreetWatcher(RegisterAddressInfoActivity registerAddressInfoActivity) {
        this.activity = registerAddressInfoActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Null or empty text leaves any current error in place.
        if (!(editable == null || editable.length() == 0)) {
            // The binding is looked up on the activity at each change; if it is not initialised
            // yet this throws UninitializedPropertyAccessException.
            AuthenticationBinding2 addressInfoBinding = activity.mBinding;
            if (addressInfoBinding != null) {
                CommonHelpers.setFieldError(addressInfoBinding.codeLayout, "mBinding.codeLayout", null, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    /**
     * Only the after-change callback does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
