/*
 * LiveData observer for the forgot-password screen, where kind chooses what it expects. Kind 0
 * takes a NetworkErrorModel and hands it to AddressResultRenderer.showError, and any other kind
 * takes a ForgotPasswordModel. A successful model opens a confirmation dialog whose OK button
 * finishes the activity; an unsuccessful one shows the model's message.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.rallerix.grgrider.domains.ForgotPasswordModel;
import com.rallerix.grgrider.screens.ForgotPasswordActivity;
import app.network.NetworkErrorModel;
import app.ui.AddressResultRenderer;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ForgotPasswordObserver implements Observer {
  public final int kind;

  public final ForgotPasswordActivity activity;

  public ForgotPasswordObserver(ForgotPasswordActivity forgotPasswordActivity, int kind) {
    this.kind = kind;
    this.activity = forgotPasswordActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0: {
        ForgotPasswordActivity forgotPasswordActivity = activity;
        NetworkErrorModel error = (NetworkErrorModel) obj;
        int noId = ForgotPasswordActivity.NO_ID;
        AddressResultRenderer.showError(forgotPasswordActivity, error);
        return;
      }
      default: {
        ForgotPasswordActivity forgotPasswordActivity = activity;
        ForgotPasswordModel forgotPasswordModel = (ForgotPasswordModel) obj;
        int noId = ForgotPasswordActivity.NO_ID;
        // The dialog message rereads the email field at this moment rather than the value that was
        // submitted, so edits made while the request ran show up here.
        if (forgotPasswordModel.getStatus()) {
          MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(forgotPasswordActivity);
          alertDialogBuilder.setTitle("Email sent!");
          StringBuilder newBuilderWith = CommonHelpers.newBuilderWith("An email has been sent to (");
          // For a field holding "  abc " the message reads "An email has been sent to (abc) with
          // further instruction...".
          String message = newBuilderWith.append(
                  kotlin.text.StringsKt.trim((CharSequence) String.valueOf(forgotPasswordActivity.mBinding.inputField.getText()))
                      .toString())
              .append(
                  ") with further instruction on how to reset your password. Please check your email now.")
              .toString();
          alertDialogBuilder.setMessage(message);
          // DialogClickListener kind 0 dismisses the dialog and then finishes this activity.
          alertDialogBuilder.setPositiveButton("OK", new DialogClickListener(forgotPasswordActivity, 0));
          alertDialogBuilder.show();
        } else {
          AddressResultRenderer.showMessage(forgotPasswordActivity,
              forgotPasswordModel.getMessage());
        }
        return;
      }
    }
  }
}
