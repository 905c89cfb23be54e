/*
 * Handles a tap on a floating order, given the order model and its index in the list. It refuses
 * with a message while the fragment holds a current order or when the index is 2 or more.
 * Otherwise it shows a confirmation dialog whose Accept button hands the model to
 * HomeDialogClickListener type 0.
 */
package app.dashboard.callbacks;


import com.rallerix.grgrider.domains.FloatingOrderModel;
import com.rallerix.grgrider.screens.dashboard.HomeFragment;

import app.callbacks2.CommonHelpers;
import app.callbacks2.DismissDialogListener;
import kotlin.Unit;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.AddressResultRenderer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AcceptOrderAction extends Lambda implements Function2 {

    public final HomeFragment fragment;

    public AcceptOrderAction(HomeFragment fragment){
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object index){
        FloatingOrderModel model = (FloatingOrderModel) item;
        // The index arrives boxed as a Number and is unboxed here.
        int count = ((Number)index).intValue();
        Intrinsics.checkNotNullParameter(model, "model");
        // The current-order check comes first, so a rider with an active order is refused even for
        // index 0. Index 0 and 1 can proceed; index 2 or higher is refused.
        if(fragment.currentOrder != null){
            AddressResultRenderer.showMessage(fragment, "Complete your current order first");
        }else if(count >= 2){
            AddressResultRenderer.showMessage(fragment, "Please accept the first two orders");
        }else{
            // Surrounding whitespace is trimmed from the store name, so "  Corner Shop " yields
            // "Are you sure you want to accept order from Corner Shop?".
            String message = CommonHelpers.newBuilderWith("Are you sure you want to accept order from ")
             .append(StringsKt.trim((CharSequence) model.getStoreName()).toString())
             .append('?').toString();

            // start alert builder!
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
            HomeFragment owner = fragment;
            builder.setTitle("Accept Order");
            builder.setMessage(message);
            // Type 0 makes the listener accept the order through the fragment's view model and
            // then dismiss the dialog.
            builder.setPositiveButton("Accept", new HomeDialogClickListener(0, owner, item));
            builder.setNegativeButton("Close", new DismissDialogListener(3));
            builder.show();
        }
        return Unit.INSTANCE;
    }
}
