/*
 * Reacts to LiveData emissions for the customer order screen by writing order values into activity
 * fields and adjusting its views. One class serves several observers, and the kind given at
 * construction picks the branch. Kinds 0 and 1 both show a network error, and any other kind
 * treats the value as the order model. The order branch stores the order, its status, amount,
 * show-total flag and a WhatsApp link. The click actions and intent initializers read these fields
 * later. The branch may also open map tracking once.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.CustomerOrderBinding;
import app.network.NetworkErrorModel;
import app.ui.AddressResultRenderer;
import com.rallerix.grgrider.domains.CustomerOrderDataModel;
import com.rallerix.grgrider.screens.CustomerOrderActivity;
import com.rallerix.grgrider.screens.MapTrackingActivity;
import kotlin.jvm.internal.Intrinsics;

// Observer for the customer order screen; kind selects which LiveData result is handled.
public final class CustomerOrderObserver implements Observer<Object> {
    public final int kind;
    public final CustomerOrderActivity activity;

    /**
     * The same activity instance is shared with the click actions, which read the fields this
     * observer writes.
     */
    public CustomerOrderObserver(final CustomerOrderActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        // Each branch casts the emitted value to the type it expects, so an observer must be
        // attached to LiveData of the matching type or the cast throws ClassCastException.
        switch (this.kind) {
            // Order branch, used for every kind other than 0 and 1.
            default: {
                final CustomerOrderActivity activity = this.activity;
                final CustomerOrderDataModel customerOrderDataModel = (CustomerOrderDataModel)o;
                final int noId = CustomerOrderActivity.NO_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null order closes the screen instead of leaving it with empty fields.
                if (customerOrderDataModel == null) {
                    activity.finish();
                }
                else {
                    activity.customerOrderInfo = customerOrderDataModel.getOrder();
                    // customerId receives the order status string. It is compared with "completed"
                    // below and with "intransit" when the status screen is opened.
                    activity.customerId = customerOrderDataModel.getOrder().getOrderStatus();
                    // orderStatus receives the order amount, which is later passed on as
                    // INTENT_TOTAL.
                    activity.orderStatus = customerOrderDataModel.getOrder().getOrderAmount();
                    activity.isRefreshed = customerOrderDataModel.getOrder().showTotal();
                    // Appends the restaurant's business contact number to the WhatsApp send URL
                    // prefix. OpenWhatsAppClickAction opens the result.
                    activity.orderNote = CommonHelpers.newBuilderWith("https://api.whatsapp.com/send?phone=").append(customerOrderDataModel.getOrder().getRestaurantAddress().getBusinessContactNumber()).toString();
                    if (Intrinsics.areEqual(activity.customerId, "completed")) {
                        final CustomerOrderBinding mBinding = activity.mBinding;
                        // mBinding is late-initialised; reading it before the activity sets it
                        // throws UninitializedPropertyAccessException, so the throw null after it
                        // is never reached.
                        if (mBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        final View constraintLayout = mBinding.constraintLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.constraintLayoutCustomer");
                        // Completed orders hide this layout.
                        constraintLayout.setVisibility(View.GONE);
                    }
                    else {
                        final CustomerOrderBinding mBinding2 = activity.mBinding;
                        if (mBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        final View imageView = mBinding2.imageView;
                        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imageViewMap");
                        imageView.setVisibility(View.VISIBLE);
                        // The flag is cleared before the launch, so later emissions of the same
                        // order do not open the map screen again.
                        if (activity.isAutoMapRedirect) {
                            activity.isAutoMapRedirect = false;
                            final OrderDataIntentInitializer orderDataIntentInitializer = new OrderDataIntentInitializer(activity);
                            final Intent intent = new Intent(activity, MapTrackingActivity.class);
                            orderDataIntentInitializer.invoke(intent);
                            // A request code of -1 means no result is delivered back to this
                            // activity.
                            activity.startActivityForResult(intent, -1, null);
                        }
                    }
                }
                return;
            }
            // Kinds 1 and 0 run identical code: the error model must be non-null and is shown
            // through the shared error renderer.
            case 1: {
                final CustomerOrderActivity activity = this.activity;
                final NetworkErrorModel networkErrorModel = (NetworkErrorModel)o;
                final int noId = CustomerOrderActivity.NO_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(networkErrorModel, "it");
                AddressResultRenderer.showError(activity, networkErrorModel);
                return;
            }
            case 0: {
                final CustomerOrderActivity activity = this.activity;
                final NetworkErrorModel networkErrorModel = (NetworkErrorModel)o;
                final int noId = CustomerOrderActivity.NO_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(networkErrorModel, "it");
                AddressResultRenderer.showError(activity, networkErrorModel);
                return;
            }
        }
    }
}
