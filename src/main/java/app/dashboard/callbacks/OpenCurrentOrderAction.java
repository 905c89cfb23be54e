/*
 * Opens CustomerOrderActivity for one current order. invoke() builds an explicit Intent, lets
 * CurrentOrderIntentInitializer add the order ID extra, and starts the activity. DashboardObserver
 * passes it as the View Order action for auto-assigned orders.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.models.CurrentOrderModel;
import com.rallerix.grgrider.screens.CustomerOrderActivity;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

public final class OpenCurrentOrderAction extends Lambda implements Function0 {
    public final DashboardActivity activity;
    public final CurrentOrderModel currentOrder;

    public OpenCurrentOrderAction(DashboardActivity dashboardActivity, CurrentOrderModel currentOrderModel) {
        super(0);
        this.activity = dashboardActivity;
        this.currentOrder = currentOrderModel;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;

        CurrentOrderIntentInitializer currentOrderIntentInitializer = new CurrentOrderIntentInitializer(this.currentOrder);

        Intent intent = new Intent(componentActivity, CustomerOrderActivity.class);
        currentOrderIntentInitializer.invoke(intent);
        // A negative request code such as -1 means no result is delivered back, so this acts like
        // a plain startActivity.
        componentActivity.startActivityForResult(intent, -1, null);

        return Unit.INSTANCE;
    }
}
