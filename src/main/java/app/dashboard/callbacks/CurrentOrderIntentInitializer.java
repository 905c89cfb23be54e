/*
 * Fills in an Intent before a launch: invoke() checks the Intent is non-null, puts the held
 * order's ID under INTENT_ORDER_ID, and returns Unit.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.rallerix.grgrider.models.CurrentOrderModel;

public final class CurrentOrderIntentInitializer extends Lambda implements Function1 {
    public final CurrentOrderModel currentOrder;

    public CurrentOrderIntentInitializer(CurrentOrderModel currentOrderModel) {
        super(1);
        this.currentOrder = currentOrderModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        // OpenCurrentOrderAction applies this to its Intent just before starting
        // CustomerOrderActivity, so the ID travels under this key.
        intent.putExtra("INTENT_ORDER_ID", this.currentOrder.getOrderID());
        return Unit.INSTANCE;
    }
}
