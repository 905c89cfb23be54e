/*
 * Watches the first-name field of the basic-info registration screen. Once the field holds text,
 * it calls CommonHelpers.setFieldError on the first-name layout with null and false. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.callbacks2.CommonHelpers;
import app.databinding.AuthenticationBinding;
import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BasicInfoFirstNameWatcher implements TextWatcher {
    public final RegisterBasicInfoActivity activity;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public BasicInfoFirstNameWatcher(RegisterBasicInfoActivity registerBasicInfoActivity) {
        this.activity = registerBasicInfoActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // z ends true for null or empty text. For example, typing "A" gives length 1, so z becomes
        // false and the helper runs.
        boolean z = true;
        if (editable != null && editable.length() != 0) {
            z = false;
        }
        if (!z) {
            AuthenticationBinding authenticationBinding = this.activity.mBinding;
            if (authenticationBinding != null) {
                CommonHelpers.setFieldError(authenticationBinding.firstNameLayout, "mBinding.textInputLayoutFirstName", null, false);
            } else {
                // Reached only while the activity's mBinding is null. The call throws
                // UninitializedPropertyAccessException naming mBinding, so the helper is never
                // called.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
