/*
 * Context-available hook that AddressHiltActivity's constructor registers. It casts the
 * Hilt-generated component to RetryListener and asks it to inject the address screen, doing so
 * only the first time it fires.
 */
package app.callbacks2;

import android.content.Context;

import com.rallerix.grgrider.screens.AddressActivity;

public final class AddressContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final AddressHiltActivity component;

    public AddressContextListener(AddressHiltActivity component) {
        this.component = component;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        AddressHiltActivity component = this.component;
        // The flag is set before injecting, so any later context event skips this block.
        if (!component.injected) {
            component.injected = true;
            RetryListener listener = (RetryListener) component.generatedComponent();
            AddressActivity activity = (AddressActivity) component;
            listener.injectAddressActivity();
        }
    }
}
