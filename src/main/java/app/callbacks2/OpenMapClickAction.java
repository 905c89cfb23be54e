/*
 * Click handler that opens map tracking for the current order. It first clears the auto-redirect
 * flag, so the order observer will not also open the map. It then launches MapTrackingActivity
 * with the order attached by OrderDataIntentInitializer.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.rallerix.grgrider.screens.CustomerOrderActivity;
import com.rallerix.grgrider.screens.MapTrackingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMapClickAction extends Lambda implements Function1
{
    public final CustomerOrderActivity activity;
    
    public OpenMapClickAction(final CustomerOrderActivity activity) {
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The clicked view is only checked for null and is not used otherwise.
        Intrinsics.checkNotNullParameter((View)o, "it");
        final CustomerOrderActivity activity = this.activity;
        final int noId = CustomerOrderActivity.NO_ID;
        activity.isAutoMapRedirect = false;
        final OrderDataIntentInitializer orderDataIntentInitializer = new OrderDataIntentInitializer(activity);
        final Intent intent = new Intent(activity, MapTrackingActivity.class);
        orderDataIntentInitializer.invoke(intent);
        // Request code -1, so no result returns to the order screen.
        activity.startActivityForResult(intent, -1, null);
        return Unit.INSTANCE;
    }
}
