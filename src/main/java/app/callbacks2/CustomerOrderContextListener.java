package app.callbacks2;

import android.content.Context;

import com.rallerix.grgrider.screens.CustomerOrderActivity;

public final class CustomerOrderContextListener implements b.b_2 {
    public final HiltBaseActivity component;

    public CustomerOrderContextListener(HiltBaseActivity component) {
        this.component = component;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public final void a(Context context) {
        HiltBaseActivity component = this.component;
        // Setting the flag first means later context events skip this block, so refresh2 runs once
        // per instance.
        if (!component.injected) {
            component.injected = true;
            Refreshable2 refreshable = (Refreshable2) component.b();
            // Every subclass instance must be a CustomerOrderActivity, or this cast fails.
            CustomerOrderActivity activity = (CustomerOrderActivity) component;
            refreshable.refresh2();
        }
    }
}
