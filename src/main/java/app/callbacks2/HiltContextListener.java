/*
 * Runs member injection for the forgot password screen the first time its context becomes
 * available, casting the owner's generated component to ActionCallback.
 */
package app.callbacks2;

import android.content.Context;

import com.rallerix.grgrider.screens.ForgotPasswordActivity;

/**
 * Implementation of the OnContextAvailableListener
 */
public final class HiltContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final HiltBaseForgotPasswordActivity owner;

  public HiltContextListener(HiltBaseForgotPasswordActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseForgotPasswordActivity owner = this.owner;
    // The flag is set before injecting, so later context callbacks skip this block and injection
    // happens at most once per activity.
    if (!owner.injected) {
      owner.injected = true;
      ActionCallback callback = (ActionCallback) owner.generatedComponent();
      ForgotPasswordActivity activity = (ForgotPasswordActivity) owner;
      callback.injectForgotPasswordActivity();
    }
  }
}
