/*
 * Reads the three password fields of the change-password screen when invoked with the clicked
 * view, trims each, and passes them to the activity's view model. It is a one-argument Kotlin
 * function object that holds the activity. The activity's mBinding must be set before the first
 * click, or each read throws an uninitialized-property exception.
 */
package app.callbacks2;

import android.view.View;

import app.databinding.ChangePasswordBinding;
import com.rallerix.grgrider.screens.ChangePasswordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChangePasswordClickHandler extends Lambda implements Function1 {
    public final ChangePasswordActivity activity;

    public ChangePasswordClickHandler(final ChangePasswordActivity activity) {
        // super(1) records the arity: this function takes exactly one argument, the clicked view.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object view) {
        // The view is only checked for null; nothing else about it is used.
        Intrinsics.checkNotNullParameter((View) view, "it");
        final ChangePasswordBinding binding = this.activity.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // String.valueOf turns a null getText() into the text "null" instead of failing, and trim
        // strips surrounding whitespace, so "  abc " becomes "abc".
        final String currentPassword = StringsKt.trim(String.valueOf(binding.textInputEditTextCurrentPassword.getText())).toString();
        final ChangePasswordBinding binding2 = this.activity.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final String password = StringsKt.trim(String.valueOf(binding2.textInputEditTextPassword.getText())).toString();
        final ChangePasswordBinding binding3 = this.activity.mBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final String changePassword = StringsKt.trim(String.valueOf(binding3.textInputEditTextChangePassword.getText())).toString();
        // The order is current, new, then its confirmation, as changePassword's parameters. Swapping
        // them would validate the wrong fields.
        this.activity.getViewModel().changePassword(currentPassword, password, changePassword);
        // Unit is returned because the Kotlin caller expects a function that returns Unit.
        return Unit.INSTANCE;
    }
}
