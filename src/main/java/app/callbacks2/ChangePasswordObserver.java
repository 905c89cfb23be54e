/*
 * Routes one of two LiveData payloads of the change password screen by the type fixed at
 * construction. Type 0 treats the value as a NetworkErrorModel and shows it as an error. Any other
 * type treats it as a ProfileStatusModel, closes the screen on success and shows the returned
 * message.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import app.network.NetworkErrorModel;
import app.ui.AddressResultRenderer;
import com.rallerix.grgrider.domains.ProfileStatusModel;
import com.rallerix.grgrider.screens.ChangePasswordActivity;

/**
 * Observes the network errors (type 0) and the password change result (other types) of the
 * change password screen.
 */
public final class ChangePasswordObserver implements Observer {

  public final int observerType;
  public final ChangePasswordActivity activity;

  public ChangePasswordObserver(ChangePasswordActivity changePasswordActivity, int observerType) {
    this.observerType = observerType;
    this.activity = changePasswordActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    // Each branch casts the value without checking, so it assumes the observer was registered on
    // the matching source; a mismatched payload throws ClassCastException.
    switch (this.observerType) {
      case 0: {
        ChangePasswordActivity changePasswordActivity = this.activity;
        NetworkErrorModel networkErrorModel = (NetworkErrorModel) obj;
        int initial_state = ChangePasswordActivity.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) changePasswordActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(networkErrorModel, "it");
        AddressResultRenderer.showError(changePasswordActivity, networkErrorModel);
        return;
      }
      default: {
        ChangePasswordActivity changePasswordActivity = this.activity;
        ProfileStatusModel profileStatusModel = (ProfileStatusModel) obj;
        int initial_state = ChangePasswordActivity.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) changePasswordActivity, "this$0");
        // The message is shown whether or not the change succeeded; only a true status also calls
        // finish, so a failure leaves the user on the screen to try again.
        if (profileStatusModel.getStatus()) {
          changePasswordActivity.finish();
        }
        AddressResultRenderer.showMessage(changePasswordActivity, profileStatusModel.getMessage());
        return;
      }
    }
  }
}
