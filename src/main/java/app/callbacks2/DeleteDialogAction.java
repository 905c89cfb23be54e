/*
 * Builds and shows a Material alert dialog around an inflated input layout. Its hint asks the user
 * to retype the stored value, and its message states that this confirms account deletion. Delete
 * is wired to HomeDialogClickListener together with the input binding and a DeleteAccountAction,
 * and Cancel is wired to a dismiss listener. The dialog is placed at the top of the window.
 */
package app.callbacks2;

import android.view.Gravity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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
        // Example: a stored value abc gives the hint "Retype (abc) to confirm".
        String message = CommonHelpers.appendTwo(new StringBuilder().append("Retype ("), activity.mobileNumberPrefix, ") to confirm");
        DeleteAccountAction onConfirm = new DeleteAccountAction(activity);
        Intrinsics.checkNotNullParameter(message, "message");
        // Inflated with a null parent and attachToRoot false, because the dialog builder takes the
        // root view itself.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), com.rallerix.grgrider.R.layout.layout_dialog_input_email, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI…_email, null, false\n    )");
        DialogInputBinding dialogBinding = (DialogInputBinding) binding;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        View root = dialogBinding.getRoot();
        // Configure the builder's parameters directly with the inflated view.
        builder.setView(root);
        // With cancelable false, back presses and outside taps do not close the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton("Delete", new HomeDialogClickListener(1, dialogBinding, onConfirm));
        builder.setNegativeButton("Cancel", new DismissDialogListener(7));
        dialogBinding.messageText.setText("Account deletion confirmation");
        dialogBinding.messageText.setVisibility(View.VISIBLE);
        ((com.google.android.material.textfield.TextInputLayout) root.findViewById(com.rallerix.grgrider.R.id.text_input_layout_email_address)).setHint(message);
        Dialog dialog = builder.create();
        // getWindow may return null, hence the check; gravity TOP moves the dialog to the top of
        // the screen.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
        // show() is called on the created dialog, so the builder is not reused afterwards.
        dialog.show();
        return Unit.INSTANCE;
    }
}
