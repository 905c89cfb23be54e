/*
 * Context-available hook that ChangePasswordHiltActivity's constructor registers. It casts the
 * Hilt-generated component to TaskCallback and asks it to inject the change-password screen, only
 * the first time it fires.
 */
package app.callbacks2;

import android.content.Context;

import com.rallerix.grgrider.screens.ChangePasswordActivity;

public final class ChangePasswordContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ChangePasswordHiltActivity component;

    public ChangePasswordContextListener(ChangePasswordHiltActivity component) {
        this.component = component;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        ChangePasswordHiltActivity component = this.component;
        // The flag is set before injecting, so later context events skip the injection.
        if (!component.injected) {
            component.injected = true;
            TaskCallback callback = (TaskCallback) component.generatedComponent();
            ChangePasswordActivity activity = (ChangePasswordActivity) component;
            callback.injectChangePasswordActivity();
        }
    }
}
