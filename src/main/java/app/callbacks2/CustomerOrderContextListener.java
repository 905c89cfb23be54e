package app.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.CustomerOrderActivity;

public final class CustomerOrderContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity component;

    public CustomerOrderContextListener(HiltBaseActivity component) {
        this.component = component;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity component = this.component;
        // Setting the flag first means later context events skip this block, so injection runs once
        // per instance.
        if (!component.injected) {
            component.injected = true;
            Refreshable2 refreshable = (Refreshable2) component.generatedComponent();
            // Every subclass instance must be a CustomerOrderActivity, or this cast fails.
            CustomerOrderActivity activity = (CustomerOrderActivity) component;
            refreshable.injectCustomerOrderActivity();
        }
    }
}
