package app.dashboard.callbacks;

import android.content.Intent;

import com.rallerix.grgrider.models.CurrentOrderModel;

public final class CurrentOrderIntentInitializer extends sb.k_2 implements rb.l {
    public final CurrentOrderModel currentOrder;

    public CurrentOrderIntentInitializer(CurrentOrderModel currentOrderModel) {
        super(1);
        this.currentOrder = currentOrderModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        sb.i_2.f(intent, "$this$launchActivity");
        // Stores the order ID under INTENT_ORDER_ID, the same key OrderIdIntentInitializer uses
        // for CustomerOrderActivity.
        intent.putExtra("INTENT_ORDER_ID", this.currentOrder.getOrderID());
        return hb.k_2.a;
    }
}
