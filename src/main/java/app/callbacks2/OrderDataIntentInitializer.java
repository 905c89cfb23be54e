/*
 * Intent initializer that attaches the order last stored by the customer order observer under the
 * CUSTOMER_ORDER_DATA_MODEL key. It is used both for the automatic map redirect and for the tapped
 * map button.
 */
package app.callbacks2;

import android.content.Intent;

import com.rallerix.grgrider.screens.CustomerOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDataIntentInitializer extends Lambda implements Function1 {
    public final CustomerOrderActivity activity;

    public OrderDataIntentInitializer(CustomerOrderActivity customerOrderActivity) {
        super(1);
        this.activity = customerOrderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        // The key must match the one MapTrackingActivity reads.
        intent.putExtra("CUSTOMER_ORDER_DATA_MODEL", this.activity.customerOrderInfo);
        return Unit.INSTANCE;
    }
}
