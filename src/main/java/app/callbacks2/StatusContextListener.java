/*
 * Registered by StatusBaseActivity's constructor. On the first context-available event it marks
 * the owner as injected and calls injectStatusActivity on the owner's generated component, cast to
 * RefreshListener.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.StatusActivity;

// Injects the status activity once its context is available.
public final class StatusContextListener implements OnContextAvailableListener {
    public final StatusBaseActivity owner;

    public StatusContextListener(StatusBaseActivity statusBaseActivity) {
        this.owner = statusBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        StatusBaseActivity statusBaseActivity = this.owner;
        // The injected flag turns any later context-available event into a no-op.
        if (!statusBaseActivity.injected) {
            statusBaseActivity.injected = true;
            RefreshListener injector = (RefreshListener) statusBaseActivity.generatedComponent();
            // The cast requires the owner to be a StatusActivity.
            StatusActivity activity = (StatusActivity) statusBaseActivity;
            injector.injectStatusActivity();
        }
    }
}
