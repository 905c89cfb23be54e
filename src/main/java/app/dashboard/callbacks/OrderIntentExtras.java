/*
 * Function1 that writes the captured current order's ID and a true auto map redirect flag into an
 * Intent before an activity launch.
 */
package app.dashboard.callbacks;

import android.content.Intent;

import com.rallerix.grgrider.domains.CurrentOrderDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OrderIntentExtras extends Lambda implements Function1 {

    public final CurrentOrderDataModel order;

    public OrderIntentExtras(CurrentOrderDataModel order){
        super(1);
        this.order = order;
    }

    @Override
    public final Object invoke(Object value){
        Intent intent = (Intent) value;
        // A null intent fails here before any extra is written.
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        intent.putExtra("INTENT_ORDER_ID", order.getOrderID());
        intent.putExtra("INTENT_IS_AUTO_MAP_REDIRECT", true);
        return Unit.INSTANCE;
    }
}
