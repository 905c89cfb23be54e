/*
 * Runs Hilt injection for the basic-info registration screen when its context becomes available.
 * HiltBasicInfoActivity adds this listener in its constructor, and the callback turns the host's
 * generated component into a BasicInfoEntryPoint and calls its inject method.
 */
package app.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;

public final class BasicInfoContextListener implements OnContextAvailableListener {
    public final HiltBasicInfoActivity host;

    public BasicInfoContextListener(HiltBasicInfoActivity hiltBasicInfoActivity) {
        this.host = hiltBasicInfoActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBasicInfoActivity hiltBasicInfoActivity = this.host;
        // The flag allows one injection per activity instance. It is set first, so a failing
        // injection is not retried.
        if (!hiltBasicInfoActivity.injected) {
            hiltBasicInfoActivity.injected = true;
            // A component that is not a BasicInfoEntryPoint makes this cast throw
            // ClassCastException.
            BasicInfoEntryPoint entryPoint = (BasicInfoEntryPoint) hiltBasicInfoActivity.generatedComponent();
            RegisterBasicInfoActivity activity = (RegisterBasicInfoActivity) hiltBasicInfoActivity;
            entryPoint.injectRegisterBasicInfoActivity();
        }
    }
}
