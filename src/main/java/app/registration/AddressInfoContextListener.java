/*
 * Runs Hilt field injection for the address-info registration screen once the activity's context
 * is available. HiltAddressInfoActivity registers this listener in its constructor. On the
 * callback, the listener asks the host for its generated component, casts it to
 * AddressInfoEntryPoint and calls its inject method.
 */
package app.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;

public final class AddressInfoContextListener implements OnContextAvailableListener {
    public final HiltAddressInfoActivity host;

    public AddressInfoContextListener(HiltAddressInfoActivity hiltAddressInfoActivity) {
        this.host = hiltAddressInfoActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltAddressInfoActivity hiltAddressInfoActivity = this.host;
        // The flag allows one injection per activity instance. It is set before injecting, so a
        // failing injection is not retried.
        if (!hiltAddressInfoActivity.injected) {
            hiltAddressInfoActivity.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // AddressInfoEntryPoint, and the injected flag is already true by then.
            AddressInfoEntryPoint entryPoint = (AddressInfoEntryPoint) hiltAddressInfoActivity.generatedComponent();
            RegisterAddressInfoActivity activity = (RegisterAddressInfoActivity) hiltAddressInfoActivity;
            entryPoint.injectRegisterAddressInfoActivity();
        }
    }
}
