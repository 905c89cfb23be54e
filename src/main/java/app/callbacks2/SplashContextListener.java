/*
 * Registered by SplashBaseActivity's constructor. On the first context-available event it sets the
 * owner's injected flag, then casts the generated component to SplashInjector to inject the owner
 * as a SplashActivity.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.SplashActivity;

// Injects the splash activity once its context is available.
public final class SplashContextListener implements OnContextAvailableListener {
    public final SplashBaseActivity owner;

    public SplashContextListener(final SplashBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final SplashBaseActivity owner = this.owner;
        // A second context-available event finds the flag set and does nothing.
        if (!this.owner.injected) {
            owner.injected = true;
            ((SplashInjector)owner.generatedComponent()).injectSplash((SplashActivity)owner);
        }
    }
}
