/*
 * When the login activity's context becomes available, marks its owner as injected and asks the
 * generated component to inject the login activity.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.LoginActivity;

public final class LoginInjectionListener implements OnContextAvailableListener {
    public final LoginBaseActivity owner;

    public LoginInjectionListener(
            final LoginBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final LoginBaseActivity component = owner;
        // Setting the flag before injecting makes any repeated context callback skip this block.
        if (!component.injected) {
            component.injected = true;
            final LoginComponent loginComponent = (LoginComponent) component.generatedComponent();
            // The cast throws ClassCastException unless the owner is a LoginActivity.
            final LoginActivity activity = (LoginActivity) component;
            loginComponent.injectLoginActivity();
        }
    }
}
