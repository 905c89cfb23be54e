package app.dashboard.callbacks;

import android.content.Intent;

import com.rallerix.grgrider.domains.CustomerOrderData;

public final class OrderIdIntentInitializer extends sb.k_2 implements rb.l {
    public final CustomerOrderData orderData;

    public OrderIdIntentInitializer(CustomerOrderData customerOrderData) {
        super(1);
        this.orderData = customerOrderData;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        sb.i_2.f(intent, "$this$launchActivity");
        // Puts the order's ID under INTENT_ORDER_ID, the same key CurrentOrderIntentInitializer
        // uses.
        intent.putExtra("INTENT_ORDER_ID", this.orderData.getOrderID());
        return hb.k_2.a;
    }
}
