/*
 * Function object that declines one pending order: invoke() clears the pending order in the
 * activity's order view model, then sends the decline with the order's ID and generated key.
 * DashboardObserver wires it to the No button of the pending-order dialog.
 */
package app.dashboard.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.rallerix.grgrider.models.PendingOrderModel;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

public final class DeclinePendingOrderAction extends Lambda implements Function0 {
    public final DashboardActivity activity;

    public final PendingOrderModel pendingOrder;

    public DeclinePendingOrderAction(DashboardActivity activity, PendingOrderModel pendingOrderModel) {
        super(0);
        this.activity = activity;
        this.pendingOrder = pendingOrderModel;
    }

    @Override
    public final Object invoke() {
        DashboardActivity activity = this.activity;

        int zeroValue = DashboardActivity.zeroValue;

        // Clearing comes first, so the pending state is gone before the decline request is made.
        activity.getOrderViewModel().clearPendingOrder();
        this.activity.getOrderViewModel().declineOrder(this.pendingOrder.getOrderID(), this.pendingOrder.getGeneratedKey());
        return Unit.INSTANCE;
    }
}
