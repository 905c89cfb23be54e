/*
 * Watches the mobile number field of the profile form. As soon as it contains text, the error on
 * plateNumberLayout is cleared. Empty or null text changes nothing.
 */
package app.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.VehicleFormBinding2;
import com.rallerix.grgrider.screens.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberWatcher implements TextWatcher {
    public final ProfileActivity activity;

    public MobileNumberWatcher(ProfileActivity activity) {
        this.activity = activity;
    }

    // Clears the field error once the field has text.
    @Override
    public final void afterTextChanged(Editable editable) {
        // Null and zero-length input are both treated as empty, so clearing the field does not
        // reset or raise the error.
        boolean isEmpty = true;
        if (editable != null) {
            if (editable.length() != 0) {
                isEmpty = false;
            }
        }
        if (!isEmpty) {
            ProfileActivity profileActivity = this.activity;
            VehicleFormBinding2 vehicleFormBinding = profileActivity.binding;
            if (vehicleFormBinding != null) {
                // Resets plateNumberLayout's error by passing null and false to the shared helper.
                // The before and on-change callbacks are left empty.
                CommonHelpers.setFieldError(vehicleFormBinding.plateNumberLayout, "mBinding.textInputLayoutCountryCodeMobileNumber", null, false);
            } else {
                // binding is late-initialised; a change before it is set throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
