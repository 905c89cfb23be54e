/*
 * Serves as a two-way dialog OnClickListener that picks its action from the type fixed at
 * construction. Type 0 accepts a floating order through the fragment's OrderPayloadViewModel and
 * dismisses the dialog. Every other type passes the trimmed text of a dialog input field to a
 * callback.
 */
package app.dashboard.callbacks;

import android.content.DialogInterface;

import com.rallerix.grgrider.domains.FloatingOrderModel;
import com.rallerix.grgrider.screens.dashboard.HomeFragment;
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel;

import app.databinding.DialogInputBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A shared dialog listener. Type 0 expects a HomeFragment and a FloatingOrderModel; any other type
 * expects a DialogInputBinding and a Function1.
 */
public final class HomeDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog action this listener performs
    public final int type;

    /**
     * For type 0 this holds the HomeFragment; for other types it holds the DialogInputBinding.
     */
    public final Object first;

    /**
     * For type 0 this holds the FloatingOrderModel; for other types it holds the Function1
     * callback.
     */
    public final Object second;

    public HomeDialogClickListener(int type, Object first, Object second){
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which){
        // The casts below fail with ClassCastException if first and second do not match the type.
        switch(type){
            case 0:{
                HomeFragment this$0 = (HomeFragment) first;
                FloatingOrderModel $model = (FloatingOrderModel) second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($model, "$model");
                OrderPayloadViewModel viewModel = this$0.getOrderPayloadViewModel();
                // The accept request combines the order's IDs and generated key with the
                // fragment's current geoHash, which HomeObserver type 3 sets from the first stored
                // location.
                viewModel.acceptOrder($model.getOrderID(), $model.getStoreID(), this$0.geoHash, $model.getGeneratedKey());
                dialogInterface.dismiss();
            }break;
            default:{
                DialogInputBinding dialogBinding = (DialogInputBinding) first;
                Function1 onPositiveAction = (Function1) second;
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(onPositiveAction, "$onPositiveAction");
                // The input text is converted with String.valueOf and trimmed, so an input of "
                // 42 " reaches the callback as "42". The dialog is not dismissed here.
                onPositiveAction.invoke(StringsKt.trim((CharSequence) String.valueOf(dialogBinding.inputEdit.getText())).toString());
            }break;
        }
    }
}
