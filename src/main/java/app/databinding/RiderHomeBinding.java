/*
 * Drives the rider home screen from two view models. A Firebase one supplies the accept-order flag
 * and the floating order list, and an order payload one supplies the current order list, the
 * loading flag and the current order details. Each of the five LiveData sources has its own dirty
 * bit (0x1 to 0x10), set from onFieldChange. Setting either view model marks 0x20 or 0x40, and
 * invalidateAll marks 0x80. executeBindings snapshots the bits, re-reads and re-registers only the
 * sources whose mask is hit, and then updates the matching views.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallerix.grgrider.domains.CurrentOrderDataModel;
import com.rallerix.grgrider.domains.CustomerAddressModel;
import com.rallerix.grgrider.domains.CustomerInfoModel;
import com.rallerix.grgrider.domains.FloatingOrderModel;
import com.rallerix.grgrider.models.CurrentOrderModel;
import com.rallerix.grgrider.viewmodels.FirebaseViewModel;
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

import java.util.List;

public final class RiderHomeBinding extends OrdersBaseBinding {

    /**
     * Gives binding indexes 14 to 19 to views that have ids but no bound expressions; the view at
     * 19 is still handed to the parent as a text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_title, 14);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_order_list_title, 15);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_icon, 16);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_show, 17);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_logo, 18);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_pending_order, 19);
    }

    public final ConstraintLayout currentOrderLayout;
    public final ConstraintLayout loadingLayout;
    public long dirtyFlags;


    public RiderHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots are allocated, matching the highest index 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private RiderHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (CardView) bindings[3],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[11],
                (ProgressBar) bindings[13],
                (RecyclerView) bindings[12],
                (SwipeRefreshLayout) bindings[10],
                (Switch) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[19],
                (TextView) bindings[5]);
        // Every bit is set here until invalidateAll below replaces the value with 0x80.
        dirtyFlags = -1;
        cardOrder.setTag(null);

        layoutTop.setTag(null);
        layoutBottom.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Slots 8 and 9 are held as fields of this class rather than passed to the parent.
        this.currentOrderLayout = (ConstraintLayout) bindings[8];
        this.currentOrderLayout.setTag(null);

        this.loadingLayout = (ConstraintLayout) bindings[9];
        this.loadingLayout.setTag(null);

        progressBar.setTag(null);

        recyclerView.setTag(null);

        refreshLayout.setTag(null);

        toggleSwitch.setTag(null);

        textTotal.setTag(null);

        textStatus.setTag(null);

        textDate.setTag(null);

        textAddress.setTag(null);


        // Tags the root with this binding before the first invalidate, so the view can be mapped
        // back to it.
        root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
        invalidateAll();

    }


    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that lands during this pass
        // sets a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        OrderPayloadViewModel orderPayloadViewModel = this.orderPayloadViewModel;

        int acceptOrderViewVISIBLE = 0;
        boolean acceptOrderAcceptOrder = false;
        List<FloatingOrderModel> floatingOrders = null;
        boolean riderCurrentOrderIsEmpty = false;
        int loadingINVISIBLEVISIBLE = 0;
        int loadingGONEVISIBLE = 0;
        int loadingVISIBLEGONE = 0;
        boolean notLoading = false;
        String orderIDStringOrderModel = null;
        String statusStringOrderModel = null;
        String fullAddressOrderModelAddress = null;
        String fullNameOrderModelInfo = null;
        int orderModelNullINVISIBLEVISIBLE = 0;
        int orderModelNullVISIBLEGONE = 0;

        // 0xb4 joins the two Firebase masks below, 0xa4 and 0xb0. Each is made of its source bit
        // plus 0x20 for a new Firebase view model and 0x80 for invalidateAll.
        if ((dirtyFlags & 0xb4L) != 0) {
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData isAcceptOrder = null;
                if (firebaseViewModel != null) {
                    isAcceptOrder = firebaseViewModel.isAcceptOrder();
                }
                // Slot 2 pairs with case 2 in onFieldChange, which sets bit 0x4 when this source changes.
                updateLiveDataRegistration(2, isAcceptOrder);
                // A null view model or an unset value unboxes to false, which makes the bottom
                // layout GONE and leaves the switch unchecked; true makes it VISIBLE and checked.
                acceptOrderAcceptOrder = ViewDataBinding.safeUnbox(isAcceptOrder != null ? (Boolean) isAcceptOrder.getValue() : null);
                if ((dirtyFlags & 0xa4L) != 0) {
                    dirtyFlags |= acceptOrderAcceptOrder ? 0x800L : 0x400L;
                }
                acceptOrderViewVISIBLE = acceptOrderAcceptOrder ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<List<FloatingOrderModel>> floatingOrderList = null;
                if (firebaseViewModel != null) {
                    floatingOrderList = firebaseViewModel.getFloatingOrderList();
                }
                // Slot 4 pairs with case 4 in onFieldChange, which sets bit 0x10. With no view
                // model or no value, the list passed to the adapter is null.
                updateLiveDataRegistration(4, floatingOrderList);
                if (floatingOrderList != null) {
                    floatingOrders = floatingOrderList.getValue();
                }
            }
        }

        // 0xcb joins the three order payload masks: 0xc1, 0xc2 and 0xc8. Each is its source bit
        // plus 0x40 for a new payload view model and 0x80 for invalidateAll.
        if ((dirtyFlags & 0xcbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<List<CurrentOrderModel>> riderCurrentOrder = null;
                if (orderPayloadViewModel != null) {
                    riderCurrentOrder = orderPayloadViewModel.getRiderCurrentOrder();
                }
                updateLiveDataRegistration(0, riderCurrentOrder);
                List<CurrentOrderModel> currentOrders = null;
                if (riderCurrentOrder != null) {
                    currentOrders = riderCurrentOrder.getValue();
                }
                // A null list does not count as empty here. Example: an empty list gives
                // hasCurrentOrder false, so the switch stays clickable; a list of one order, or a
                // null list, gives true and makes it unclickable.
                boolean hasCurrentOrder = !(currentOrders != null ? currentOrders.isEmpty() : false);
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= hasCurrentOrder ? 0x200000L : 0x100000L;
                }
                riderCurrentOrderIsEmpty = !hasCurrentOrder;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> isLoading = null;
                if (orderPayloadViewModel != null) {
                    isLoading = orderPayloadViewModel.isLoading();
                }
                // Slot 1 pairs with case 1, which sets 0x2. Example: loading true makes layoutTop
                // and refreshLayout INVISIBLE, the loading layout GONE and the progress bar
                // VISIBLE, and disables the switch; false or null reverses each of these.
                updateLiveDataRegistration(1, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= loading
                            ? 0x2000L | 0x20000L | 0x80000L | 0x800000L
                            : 0x1000L | 0x10000L | 0x40000L | 0x400000L;
                }
                loadingINVISIBLEVISIBLE = loading ? View.INVISIBLE : View.VISIBLE;
                loadingGONEVISIBLE = loading ? View.GONE : View.VISIBLE;
                loadingVISIBLEGONE = loading ? View.VISIBLE : View.GONE;
                notLoading = !loading;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<CurrentOrderDataModel> currentOrderModel = null;
                if (orderPayloadViewModel != null) {
                    currentOrderModel = orderPayloadViewModel.getCurrentOrderModel();
                }
                // Slot 3 pairs with case 3, which sets 0x8. A null order, address or info leaves
                // the matching string null.
                updateLiveDataRegistration(3, currentOrderModel);
                CurrentOrderDataModel orderModel = null;
                if (currentOrderModel != null) {
                    orderModel = currentOrderModel.getValue();
                }
                CustomerAddressModel customerAddress = null;
                CustomerInfoModel customerInfo = null;
                if (orderModel != null) {
                    orderIDStringOrderModel = orderModel.getOrderIDString();
                    customerAddress = orderModel.getCustomerAddress();
                    customerInfo = orderModel.getCustomerInfo();
                    statusStringOrderModel = orderModel.getStatusString();
                }
                // Example: with no order the card becomes INVISIBLE and currentOrderLayout
                // VISIBLE; with an order the card is VISIBLE and currentOrderLayout GONE.
                boolean orderModelIsNull = orderModel == null;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= orderModelIsNull ? 0x200L | 0x8000L : 0x100L | 0x4000L;
                }
                fullAddressOrderModelAddress = customerAddress != null ? customerAddress.getFullAddress() : null;
                fullNameOrderModelInfo = customerInfo != null ? customerInfo.getFullName() : null;
                orderModelNullINVISIBLEVISIBLE = orderModelIsNull ? View.INVISIBLE : View.VISIBLE;
                orderModelNullVISIBLEGONE = orderModelIsNull ? View.VISIBLE : View.GONE;
            }
        }

        // Each view block below reuses its source's mask, so a view is written only when its value
        // was recomputed above, and the default values of the locals never reach the views.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.cardOrder.setVisibility(orderModelNullINVISIBLEVISIBLE);
            this.currentOrderLayout.setVisibility(orderModelNullVISIBLEGONE);
            TextViewBindingAdapter.setText(this.textTotal, fullAddressOrderModelAddress);
            TextViewBindingAdapter.setText(this.textStatus, orderIDStringOrderModel);
            TextViewBindingAdapter.setText(this.textDate, statusStringOrderModel);
            TextViewBindingAdapter.setText(this.textAddress, fullNameOrderModelInfo);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.layoutTop.setVisibility(loadingINVISIBLEVISIBLE);
            this.loadingLayout.setVisibility(loadingGONEVISIBLE);
            this.progressBar.setVisibility(loadingVISIBLEGONE);
            this.refreshLayout.setVisibility(loadingINVISIBLEVISIBLE);
            // The switch is disabled while loading, on top of the clickable rule applied from the
            // current order list at the end.
            this.toggleSwitch.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.layoutBottom.setVisibility(acceptOrderViewVISIBLE);

            // only touch the switch when its state really changes
            CompoundButton button = this.toggleSwitch;
            if (button.isChecked() != acceptOrderAcceptOrder) {
                button.setChecked(acceptOrderAcceptOrder);
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            BindingAdapters.setItems(this.recyclerView, floatingOrders);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The switch is clickable only when the current order list is non-null and empty, as
            // traced above.
            this.toggleSwitch.setClickable(riderCurrentOrderIsEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask, so a full invalidate recomputes all five sources and all
            // views.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variables are accepted, each routed to its own setter; any other id returns false.
        if (BR.firebaseViewModel == variableId) {
            setFirebaseViewModel((FirebaseViewModel) variable);
        } else if (BR.orderPayloadViewModel == variableId) {
            setOrderPayloadViewModel((OrderPayloadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object mLocal1, int mLocal0) {
        // The case numbers match the slots passed to updateLiveDataRegistration in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeOrderPayloadViewModelRiderCurrentOrder((LiveData<List<CurrentOrderModel>>) mLocal1, mLocal0);
            case 1:
                return onChangeOrderPayloadViewModelIsLoading((LiveData<Boolean>) mLocal1, mLocal0);
            case 2:
                return onChangeFirebaseViewModelIsAcceptOrder((MutableLiveData) mLocal1, mLocal0);
            case 3:
                return onChangeOrderPayloadViewModelCurrentOrderModel((LiveData<CurrentOrderDataModel>) mLocal1, mLocal0);
            case 4:
                return onChangeFirebaseViewModelFloatingOrderList((LiveData<List<FloatingOrderModel>>) mLocal1, mLocal0);
        }
        return false;
    }
    private boolean onChangeOrderPayloadViewModelRiderCurrentOrder(LiveData<List<CurrentOrderModel>> ViewModelRiderCurrentOrder, int fieldId) {
        // LiveData changes arrive with field id 0. Setting 0x1 and returning true makes the parent
        // schedule a rebind that re-reads only the current order list.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPayloadViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Sets 0x2 so that the next pass re-reads only the loading flag.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirebaseViewModelIsAcceptOrder(MutableLiveData ViewModelIsAcceptOrder, int fieldId) {
        // Sets 0x4 so that the next pass re-reads only the accept-order flag.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPayloadViewModelCurrentOrderModel(LiveData<CurrentOrderDataModel> ViewModelCurrentOrderModel, int fieldId) {
        // Sets 0x8 so that the next pass re-reads only the current order details.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirebaseViewModelFloatingOrderList(LiveData<List<FloatingOrderModel>> ViewModelFloatingOrderList, int fieldId) {
        // Sets 0x10 so that the next pass re-reads only the floating order list.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFirebaseViewModel(FirebaseViewModel ViewModel) {
        this.firebaseViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in both Firebase masks, so the new view model's two sources are fetched and
            // registered in slots 2 and 4.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setOrderPayloadViewModel(OrderPayloadViewModel ViewModel) {
        this.orderPayloadViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in all three payload masks, so the new view model's sources are fetched and
            // registered in slots 0, 1 and 3.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


}
