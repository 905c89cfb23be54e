/*
 * Click handler that opens CustomerOrderActivity for the fragment's current order.
 * OrderIntentExtras fills the Intent with the order ID and the auto map redirect flag.
 */
package app.dashboard.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.domains.CurrentOrderDataModel;
import com.rallerix.grgrider.screens.CustomerOrderActivity;
import com.rallerix.grgrider.screens.dashboard.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenOrderAction extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public OpenOrderAction(HomeFragment fragment){
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value){
        View it = (View) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // With no current order, or with the fragment detached from its activity, the click does
        // nothing.
        CurrentOrderDataModel model = fragment.currentOrder;
        if(model != null){
            ComponentActivity activity = fragment.getActivity();
            if(activity != null){
                OrderIntentExtras extras = new OrderIntentExtras(model);
                Intent intent = new Intent(activity, CustomerOrderActivity.class);
                extras.invoke(intent);
                // A negative request code means onActivityResult will not be called for this
                // launch.
                activity.startActivityForResult(intent, -1, null);
            }
        }
        return Unit.INSTANCE;
    }
}
