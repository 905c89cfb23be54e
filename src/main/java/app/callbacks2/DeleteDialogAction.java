package app.callbacks2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;
import androidx.databinding.ViewDataBinding;

import app.dashboard.callbacks.HomeDialogClickListener;
import app.databinding.DialogInputBinding;
import com.rallerix.grgrider.screens.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shows the dialog asking the user to retype a value before deleting the account.
public final class DeleteDialogAction extends Lambda implements Function0 {
    public final ProfileActivity activity;

    public DeleteDialogAction(ProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProfileActivity activity = this.activity;
        int defaultValue = ProfileActivity.DEFAULT_VALUE;
        String message = CommonHelpers.appendAndBuild(new StringBuilder().append("Retype ("), activity.mobileNumberPrefix, ") to confirm");
        DeleteAccountAction onConfirm = new DeleteAccountAction(activity);
        Intrinsics.checkNotNullParameter(message, "message");
        ViewDataBinding binding = androidx.databinding.d.c(LayoutInflater.from(activity), com.rallerix.grgrider.R.layout.layout_dialog_input_email, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI…_email, null, false\n    )");
        DialogInputBinding dialogBinding = (DialogInputBinding) binding;
        q6.b_2 builder = new q6.b_2(activity);
        View root = dialogBinding.root;
        // Configure the builder's parameters directly with the inflated view.
        AlertController.b_2 params = builder.a;
        params.q = root;
        params.k = false;
        // The Delete button passes the binding and onConfirm on. The typed text is checked in
        // DeleteAccountAction.
        builder.d("Delete", new HomeDialogClickListener(1, dialogBinding, onConfirm));
        builder.c("Cancel", new DismissDialogListener(7));
        dialogBinding.titleText.setText("Account deletion confirmation");
        // 0 is View.VISIBLE.
        dialogBinding.titleText.setVisibility(0);
        dialogBinding.inputLayout.setHint(message);
        Dialog dialog = builder.a();
        Window window = dialog.getWindow();
        // getWindow can return null, so the gravity is only set when a window exists.
        if (window != null) {
            // 48 is Gravity.TOP.
            window.setGravity(48);
        }
        dialog.show();
        return Unit.INSTANCE;
    }
}
