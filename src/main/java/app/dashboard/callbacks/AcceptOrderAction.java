package app.dashboard.callbacks;

import androidx.appcompat.app.AlertController;

import com.rallerix.grgrider.domains.FloatingOrderModel;
import com.rallerix.grgrider.screens.dashboard.HomeFragment;

import app.callbacks2.CommonHelpers;
import app.callbacks2.DismissDialogListener;
import core.KotlinUnit;
import dialogs.AlertDialogBuilder;
import extensions.BindingAdapters;
import functions.Function2Action;
import runtime.KotlinLambda;
import runtime.NullChecks;
import text.StringUtils;

/**
 * Click action for a floating order. item is the order and index is its position in the list.
 */
public final class AcceptOrderAction extends KotlinLambda implements Function2Action {

    public final HomeFragment fragment;

    public AcceptOrderAction(HomeFragment fragment){
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object index){
        FloatingOrderModel model = (FloatingOrderModel) item;
        int count = ((Number)index).intValue();
        NullChecks.checkNotNullParameter(model, "model");
        // An active order blocks acceptance before the position is even checked.
        if(fragment.currentOrder != null){
            BindingAdapters.showToast(fragment, "Complete your current order first");
        }else if(count >= 2){
            BindingAdapters.showToast(fragment, "Please accept the first two orders");
        }else{
            // The store name is trimmed. For example, " Store A " yields "...accept order from
            // Store A?".
            String message = CommonHelpers.newBuilderWith("Are you sure you want to accept order from ")
             .append(StringUtils.trim(model.getStoreName()).toString())
             .append('?').toString();

            // start alert builder!
            AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext());
            HomeFragment owner = fragment;
            AlertController.AlertParams p = builder.params;
            p.d = "Accept Order";
            p.f = message;
            // Type 0 receives this fragment and the order, then calls acceptOrder and dismisses
            // the dialog.
            builder.setPositiveButton("Accept", new HomeDialogClickListener(0, owner, item));
            builder.setNegativeButton("Close", new DismissDialogListener(3));
            builder.show();
        }
        return KotlinUnit.INSTANCE;
    }
}
