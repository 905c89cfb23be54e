/*
 * Click handler that opens the status screen for the current order. OrderExtrasIntentInitializer
 * puts the order id on the intent and, for orders in transit, the total values.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.rallerix.grgrider.screens.CustomerOrderActivity;
import com.rallerix.grgrider.screens.StatusActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenStatusClickAction extends Lambda implements Function1 {
    public final CustomerOrderActivity activity;

    public OpenStatusClickAction(CustomerOrderActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CustomerOrderActivity activity = this.activity;
        // The initializer reads the fields set by the order observer, so it reflects the latest
        // emitted order.
        OrderExtrasIntentInitializer orderExtrasIntentInitializer = new OrderExtrasIntentInitializer(activity);
        Intent intent = new Intent(activity, StatusActivity.class);
        // For in-transit orders the initializer has already called finish on this activity, and
        // the start call still proceeds.
        orderExtrasIntentInitializer.invoke(intent);
        activity.startActivityForResult(intent, -1, null);
        return Unit.INSTANCE;
    }
}
