/*
 * Fills the status screen intent. It always adds the order id, and it adds the amount and
 * show-total flag when the order status held in customerId is "intransit". OpenStatusClickAction
 * applies it before launching.
 */
package app.callbacks2;

import android.content.Intent;

import com.rallerix.grgrider.screens.CustomerOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderExtrasIntentInitializer extends Lambda implements Function1
{
    public final CustomerOrderActivity activity;
    
    public OrderExtrasIntentInitializer(final CustomerOrderActivity activity) {
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Intent intent = (Intent)o;
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        // Example: a completed order sends only INTENT_ORDER_ID, while an in-transit one also
        // sends INTENT_TOTAL and INTENT_IS_SHOW_TOTAL.
        intent.putExtra("INTENT_ORDER_ID", this.activity.orderId);
        // Orders in transit also pass the total and close this screen.
        if (Intrinsics.areEqual(this.activity.customerId, "intransit")) {
            intent.putExtra("INTENT_TOTAL", this.activity.orderStatus);
            intent.putExtra("INTENT_IS_SHOW_TOTAL", this.activity.isRefreshed);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
