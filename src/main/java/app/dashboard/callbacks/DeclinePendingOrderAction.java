package app.dashboard.callbacks;

import com.rallerix.grgrider.models.PendingOrderModel;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

public final class DeclinePendingOrderAction extends sb.k_2 implements rb.a_2 {
    public final DashboardActivity activity;

    public final PendingOrderModel pendingOrder;

    public DeclinePendingOrderAction(DashboardActivity activity, PendingOrderModel pendingOrderModel) {
        super(0);
        this.activity = activity;
        this.pendingOrder = pendingOrderModel;
    }

    @Override
    public final Object b() {
        DashboardActivity activity = this.activity;

        int zeroValue = DashboardActivity.zeroValue;

        // The local pending order is cleared first. The decline is then sent with the order's ID
        // and generated key.
        activity.getOrderViewModel().clearPendingOrder();
        this.activity.getOrderViewModel().declineOrder(this.pendingOrder.getOrderID(), this.pendingOrder.getGeneratedKey());
        return hb.k_2.a;
    }
}
