/*
 * Fills in an Intent for a launch: invoke() checks the Intent is non-null, puts the held order
 * data's ID under INTENT_ORDER_ID, and returns Unit.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.rallerix.grgrider.domains.CustomerOrderData;

public final class OrderIdIntentInitializer extends Lambda implements Function1 {
    public final CustomerOrderData orderData;

    public OrderIdIntentInitializer(CustomerOrderData customerOrderData) {
        super(1);
        this.orderData = customerOrderData;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        // Uses the same key as CurrentOrderIntentInitializer, so both launch paths pass the ID to
        // CustomerOrderActivity under one name.
        intent.putExtra("INTENT_ORDER_ID", this.orderData.getOrderID());
        return Unit.INSTANCE;
    }
}
