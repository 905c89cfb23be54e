/*
 * Kotlin-style Function1 that fills an Intent for launching an activity with the captured
 * response's order ID and the auto map redirect flag set to true.
 */
package app.dashboard.callbacks;

import android.content.Intent;

import com.rallerix.grgrider.domains.CustomerOrderResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerOrderIntentExtras extends Lambda implements Function1 {

    public final CustomerOrderResponseModel response;

    public CustomerOrderIntentExtras(CustomerOrderResponseModel response){
        super(1);
        this.response = response;
    }

    @Override
    public final Object invoke(Object value){
        Intent intent = (Intent) value;
        // The parameter name reflects a launchActivity receiver lambda; a null intent fails this
        // check before any extra is written.
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        intent.putExtra("INTENT_ORDER_ID", response.getOrderID());
        intent.putExtra("INTENT_IS_AUTO_MAP_REDIRECT", true);
        return Unit.INSTANCE;
    }
}
