package app.dashboard.callbacks;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.domains.CustomerOrderData;
import com.rallerix.grgrider.screens.CustomerOrderActivity;
import com.rallerix.grgrider.screens.dashboard.OrdersFragment;

public final class OpenCustomerOrderAction extends sb.k_2 implements rb.l {

    public final OrdersFragment fragment;

    public OpenCustomerOrderAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        sb.i_2.f(obj, "it");

        OrderIdIntentInitializer orderIdIntentInitializer = new OrderIdIntentInitializer((CustomerOrderData) obj);

        // getActivity() is null when the fragment is detached, and in that case the tap does
        // nothing.
        ComponentActivity componentActivity = this.fragment.getActivity();

        if (componentActivity != null) {
            Intent intent = new Intent(componentActivity, CustomerOrderActivity.class);

            orderIdIntentInitializer.invoke(intent);

            // A negative request code means no result is delivered back, as with a plain
            // startActivity.
            componentActivity.startActivityForResult(intent, -1, null);
        }

        return hb.k_2.a;
    }
}
