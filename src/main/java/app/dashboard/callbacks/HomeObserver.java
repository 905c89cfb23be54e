/*
 * Acts as one LiveData Observer for HomeFragment, with the behaviour chosen by the type given at
 * construction. Type 0 shows a plain message, 1 shows a network error's message, 2 stores the
 * current order, and 3 derives the fragment's geoHash from stored locations. Types 2 and 3 both
 * reload the floating orders. Any other type scrolls the order list back to the top.
 */
package app.dashboard.callbacks;

import androidx.lifecycle.Observer;

import com.rallerix.grgrider.database.entity.EntityLocation;
import com.rallerix.grgrider.domains.CurrentOrderDataModel;
import com.rallerix.grgrider.screens.dashboard.HomeFragment;

import app.databinding.OrdersBaseBinding;
import app.ui.AddressResultRenderer;
import app.network.NetworkErrorModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeObserver implements Observer {

    // Selects which of the HomeFragment observers this instance acts as
    public final int type;

    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value){
        switch(type){
            case 0:{
                HomeFragment this$0 = fragment;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The emitted message must be non-null or this check throws.
                Intrinsics.checkNotNullExpressionValue(message, "it");
                AddressResultRenderer.showMessage(this$0, message);
            }break;
            case 1:{
                HomeFragment this$0 = fragment;
                NetworkErrorModel error = (NetworkErrorModel) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the error's message text is shown.
                AddressResultRenderer.showMessage(this$0, error.message);
            }break;
            case 2:{
                HomeFragment this$0 = fragment;
                CurrentOrderDataModel order = (CurrentOrderDataModel) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null order is stored as is, which clears currentOrder so that
                // AcceptOrderAction stops refusing new orders.
                this$0.currentOrder = order;
                this$0.loadFloatingOrders();
            }break;
            case 3:{
                HomeFragment this$0 = fragment;
                List locations = (List) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty location list is ignored, keeping the previous geoHash and
                // skipping the reload.
                boolean isEmpty = locations == null || locations.isEmpty();
                if (!isEmpty){
                    // Only the first location is used, cut to its first five characters; a
                    // nine-character hash keeps five. A hash shorter than five characters makes
                    // substring throw StringIndexOutOfBoundsException.
                    String geoHash = ((EntityLocation)locations.get(0)).getGeoHash().substring(0, 5);
                    Intrinsics.checkNotNullExpressionValue(geoHash, "this as java.lang.String…ing(startIndex, endIndex)");
                    this$0.geoHash = geoHash;
                    // The reload runs after geoHash is updated, so the new prefix is used.
                    this$0.loadFloatingOrders();
                }
            }break;
            default:{
                HomeFragment this$0 = fragment;
                // The emitted list's contents are not read; any change just triggers the scroll.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrdersBaseBinding binding = this$0.mBinding;
                if (binding != null){
                    binding.recyclerView.scrollToPosition(0);
                }else{
                    // The binding is a late-initialised property; reading it before it is set
                    // throws here, so the following throw only satisfies the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }break;
        }
    }
}
