package app.callbacks2;

import android.view.View;

import app.databinding.ChangePasswordBinding;
import com.rallerix.grgrider.screens.ChangePasswordActivity;
import core.KotlinUnit;
import functions.UnaryFunction;
import runtime.KotlinLambda;
import runtime.NullChecks;
import text.StringUtils;

/**
 * Click handler for the change-password button. super(1) declares a one-argument lambda.
 */
public final class ChangePasswordClickHandler extends KotlinLambda implements UnaryFunction {
    public final ChangePasswordActivity activity;

    public ChangePasswordClickHandler(final ChangePasswordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object view) {
        // A null view fails here before any field is read.
        NullChecks.requireNotNullParameter((View) view, "it");
        final ChangePasswordBinding binding = this.activity.mBinding;
        if (binding == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        // String.valueOf turns null text into the string "null", so an empty binding value never
        // reaches trim as null.
        final String newPasswordEditText = StringUtils.trim(String.valueOf(binding.newPasswordEdit.getText())).toString();
        final ChangePasswordBinding binding2 = this.activity.mBinding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        final String confirmPasswordEditText = StringUtils.trim(String.valueOf(binding2.confirmPasswordEdit.getText())).toString();
        final ChangePasswordBinding binding3 = this.activity.mBinding;
        if (binding3 == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        final String oldPasswordEditText = StringUtils.trim(String.valueOf(binding3.oldPasswordEdit.getText())).toString();
        // The order is new, confirm, then old and must match changePassword's parameters. Swapping
        // them would validate the wrong fields.
        this.activity.getViewModel().changePassword(newPasswordEditText, confirmPasswordEditText, oldPasswordEditText);
        // Returns Unit because the lambda has no result.
        return KotlinUnit.INSTANCE;
    }
}
