/*
 * Reacts to edits in a field on the address screen. Once the text is non-empty, it passes the
 * activity's mBinding.emailLayout to CommonHelpers.setFieldError with null and false. Emptying the
 * field makes no call, so the layout keeps whatever state it had.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;

import app.databinding.AuthenticationBinding2;

import app.callbacks2.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class BuildingErrorClearingWatcher implements TextWatcher {
    public final RegisterAddressInfoActivity this$0;
    
    public BuildingErrorClearingWatcher(final RegisterAddressInfoActivity this$0) {
        this.this$0 = this$0;
    }
    
    public void afterTextChanged(final Editable editable) {
        // n stays 1 for null or empty text and becomes 0 otherwise, and only 0 goes on.
        int n = 1;
        if (editable != null && editable.length() != 0) {
            n = 0;
        }
        if (n == 0) {
            final AuthenticationBinding2 mBinding = this.this$0.mBinding;
            // mBinding is read at every edit; if it was never set, an
            // UninitializedPropertyAccessException is thrown instead.
            if (mBinding != null) {
                CommonHelpers.setFieldError(mBinding.emailLayout, "mBinding.emailLayout", null, false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
