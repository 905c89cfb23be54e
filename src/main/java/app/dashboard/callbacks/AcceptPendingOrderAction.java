package app.dashboard.callbacks;

import com.rallerix.grgrider.models.PendingOrderModel;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The pending-order dialog's Accept (also run when its countdown ends): accepts the pushed offer
 * waiting in the pending table, with the rider's geohash prefix (DashboardActivity.tempValue).
 */
public final class AcceptPendingOrderAction extends Lambda implements Function0 {
    public final DashboardActivity activity;

    public final PendingOrderModel pendingOrder;

    public AcceptPendingOrderAction(DashboardActivity activity, PendingOrderModel pendingOrderModel) {
        super(0);
        this.activity = activity;
        this.pendingOrder = pendingOrderModel;
    }

    @Override
    public final Object invoke() {
        this.activity.getOrderViewModel().acceptPendingOrder(this.activity.tempValue);
        return Unit.INSTANCE;
    }
}
