/*
 * Function object for OrdersFragment that opens CustomerOrderActivity for a clicked
 * CustomerOrderData, adding its order ID through OrderIdIntentInitializer, and returns Unit.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.domains.CustomerOrderData;
import com.rallerix.grgrider.screens.CustomerOrderActivity;
import com.rallerix.grgrider.screens.dashboard.OrdersFragment;

public final class OpenCustomerOrderAction extends Lambda implements Function1 {

    public final OrdersFragment fragment;

    public OpenCustomerOrderAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null item fails here; a non-null item that is not CustomerOrderData fails at the cast
        // below.
        Intrinsics.checkNotNullParameter(obj, "it");

        OrderIdIntentInitializer orderIdIntentInitializer = new OrderIdIntentInitializer((CustomerOrderData) obj);

        ComponentActivity componentActivity = this.fragment.getActivity();

        // getActivity() is null when the fragment is not attached; then nothing launches, and Unit
        // is still returned.
        if (componentActivity != null) {
            Intent intent = new Intent(componentActivity, CustomerOrderActivity.class);

            orderIdIntentInitializer.invoke(intent);

            // Request code -1 asks for no result, so the fragment is not called back.
            componentActivity.startActivityForResult(intent, -1, null);
        }

        return Unit.INSTANCE;
    }
}
