/*
 * LiveData observer for the address screen; its behaviour is chosen by type. Type 0 fills the
 * country adapter with a new list. Type 1 shows a network error. Any other type handles the result
 * of an address update. Each branch casts the incoming value to the type it expects, so the
 * observer must be registered on data of the matching kind.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.rallerix.grgrider.domains.AddressStatusModel;
import com.rallerix.grgrider.screens.AddressActivity;

import app.adapter.AddressAdapter;
import app.network.NetworkErrorModel;
import app.orderdialog.CommonDialog;
import app.ui.AddressResultRenderer;

import java.util.List;

public final class AddressObserver implements Observer {
    public final int type; // 0: address list, 1: network error, otherwise: update status
    public final AddressActivity activity;

    public AddressObserver(AddressActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                AddressActivity activity = this.activity;
                List it = (List) value;
                int i = AddressActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty list is ignored, so the adapter keeps its previous items instead
                // of being emptied.
                if (!(it == null || it.isEmpty())) {
                    AddressAdapter adapter = activity.countryAdapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "newItems");
                    // Clearing before addAll replaces the contents instead of appending, and
                    // notifyDataSetChanged redraws the list.
                    adapter.clear();
                    adapter.addAll(it);
                    adapter.notifyDataSetChanged();
                }
                // Each branch returns, so the switch never falls into the next case and its
                // different cast.
                return;
            }
            case 1: {
                AddressActivity activity = this.activity;
                NetworkErrorModel it = (NetworkErrorModel) value;
                int j = AddressActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                AddressResultRenderer.showError(activity, it);
                return;
            }
            default: {
                AddressActivity activity = this.activity;
                AddressStatusModel it = (AddressStatusModel) value;
                int k = AddressActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A successful status reloads the address through the view model. The dialog below
                // is shown whether the status is true or false.
                if (it.getStatus()) {
                    activity.getViewModel().getAddress();
                }
                // The dialog shows the status model's message and an OK button;
                // AddressFinishAction closes the activity.
                CommonDialog.showCommonDialog(
                    activity,
                    it.getMessage(),
                    "",
                    "OK",
                    new AddressFinishAction(activity),
                    "AddressActivity"
                );
                return;
            }
        }
    }
}
