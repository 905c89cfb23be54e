/*
 * Drives the customer order list from CustomerOrderViewModel's loading flag and its order data,
 * two LiveData values observed in slots 0 and 1. A LiveData change arrives through onFieldChange,
 * a new view model through setViewModel and a full refresh through invalidateAll. Each of these
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the bits,
 * re-registers both LiveData, and updates only the views whose inputs changed: the list contents,
 * the visibility of the list, status text and filter layout, and the refresh spinner.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.CustomerOrderData;
import com.rallerix.grgrider.domains.CustomerOrderDataListModel;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;

import java.util.List;

import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerOrderBinding4 extends CustomerOrderBaseBinding2 {
    /**
     * The input bits are 1 (loading LiveData changed), 2 (order data changed), 4 (view model set)
     * and 8 (invalidateAll). Mask 13 selects the loading inputs and mask 14 the order-data inputs.
     * Bits 16 to 512 only record which branch executeBindings took.
     */
    public long mDirtyFlags;
    /**
     * Maps layout view IDs to binding array indices 5 to 9 for views that have an ID but no
     * binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    public CustomerOrderBinding4(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, four tagged bound views at 1 to 4, and five ID-mapped views at
        // 5 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CustomerOrderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[7], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout filterConstraintLayout = (ConstraintLayout) bindings[6];
        ImageView emptyOrderImage = (ImageView) bindings[8];
        TextView emptyOrderDescription = (TextView) bindings[9];
        TextView titleText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.filterLayout.setTag(null);
        super.orderList.setTag(null);
        super.refreshLayout.setTag(null);
        super.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomerOrderViewModel _viewModel = super.viewModel;
        int orderDataEmptyViewVisibility = 0;
        long notLoadingFlag = 64L;
        LiveData<Boolean> isLoading;
        int loaderViewVisibility;
        boolean orderDataEmpty;
        List<CustomerOrderData> sendOrderData;
        Boolean bool;
        boolean loading;
        // This block is skipped when no input bit is set, leaving the visibilities at 0 and the
        // list null; the guarded writes below then update nothing.
        if ((dirtyFlags & 15) != 0) {
            long loadingFlags = dirtyFlags & 13;
            if (loadingFlags != 0) {
                if (_viewModel != null) {
                    isLoading = _viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                // Registering on every pass moves the slot 0 observer onto the current view
                // model's LiveData; a null argument drops the observer.
                updateLiveDataRegistration(0, isLoading);
                if (isLoading != null) {
                    bool = isLoading.getValue();
                } else {
                    bool = null;
                }
                // safeUnbox turns a null Boolean, as from a missing view model or an unset
                // LiveData, into false.
                loading = ViewDataBinding.safeUnbox(bool);
                if (loadingFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // Loading hides the order list and status text (8, GONE); otherwise both show (0,
                // VISIBLE).
                if (loading) {
                    loaderViewVisibility = 8;
                } else {
                    loaderViewVisibility = 0;
                }
            } else {
                loaderViewVisibility = 0;
                loading = false;
                isLoading = null;
                bool = null;
            }
            LiveData<CustomerOrderDataListModel> customerOrderDataModel = _viewModel != null ? _viewModel.getCustomerOrderDataModel() : null;
            // Slot 1 is re-registered whenever any input bit is set, even when only the loading
            // flag changed.
            updateLiveDataRegistration(1, customerOrderDataModel);
            CustomerOrderDataListModel orderDataList = customerOrderDataModel != null ? customerOrderDataModel.getValue() : null;
            if (orderDataList != null) {
                sendOrderData = orderDataList.getData();
            } else {
                sendOrderData = null;
            }
            // Only a non-null, empty list counts as empty. A null list leaves orderDataEmpty
            // false, so the empty view stays hidden.
            if (sendOrderData != null) {
                orderDataEmpty = sendOrderData.isEmpty();
            } else {
                orderDataEmpty = false;
            }
            if ((dirtyFlags & 15) != 0) {
                if (orderDataEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            loaderViewVisibility = 0;
            orderDataEmpty = false;
            loading = false;
            sendOrderData = null;
            isLoading = null;
            bool = null;
        }
        // The empty order view is shown only for an empty list while nothing is loading.
        boolean showEmptyView;
        // Bit 32 was set above exactly when the list is empty. Loading is then read again from the
        // current LiveData value, falling back to the earlier bool, to decide whether the empty
        // view may show.
        if ((dirtyFlags & 32) != 0) {
            if (_viewModel != null) {
                isLoading = _viewModel.isLoading();
            }
            updateLiveDataRegistration(0, isLoading);
            loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : bool);
            if ((dirtyFlags & 13) != 0) {
                dirtyFlags |= loading ? 128L : notLoadingFlag;
            }
            showEmptyView = !loading;
        } else {
            showEmptyView = false;
        }
        long emptyViewFlags = dirtyFlags & 15;
        // Example: an empty list with loading false gives showEmptyView true, so filterLayout
        // stays at 0 (visible). With loading true, or with a non-empty or null list, it becomes 8
        // (gone).
        if (emptyViewFlags != 0) {
            if (!orderDataEmpty) {
                showEmptyView = false;
            }
            if (emptyViewFlags != 0) {
                dirtyFlags |= showEmptyView ? 512L : 256L;
            }
            if (!showEmptyView) {
                orderDataEmptyViewVisibility = 8;
            }
        }
        if ((15 & dirtyFlags) != 0) {
            super.filterLayout.setVisibility(orderDataEmptyViewVisibility);
        }
        // Only an order data change, a new view model or a full invalidation refreshes the list
        // items; a loading-only change leaves the items untouched.
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setItems(super.orderList, sendOrderData);
        }
        if ((dirtyFlags & 13) != 0) {
            super.orderList.setVisibility(loaderViewVisibility);
            SwipeRefreshLayout swipeRefreshLayout = super.refreshLayout;
            // Throws if refreshLayout is null, before setRefreshing is reached.
            Intrinsics.checkNotNullParameter(swipeRefreshLayout, "swipeRefreshLayout");
            // The spinner follows loading, so it spins exactly while the list and status text are
            // hidden.
            swipeRefreshLayout.setRefreshing(loading);
            super.statusText.setVisibility(loaderViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 8, which masks 13, 14 and 15 all include, so every
            // view is written on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomerOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Only fieldId 0, the LiveData's own value change, marks a bit: slot 0 sets bit 1 and slot
        // 1 sets bit 2. Returning true tells the framework that a rebind is needed.
        if (localFieldId == 0) {
            LiveData loadingData = (LiveData) localFieldObject;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 1) {
            return false;
        } else {
            LiveData orderData = (LiveData) localFieldObject;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(CustomerOrderViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both the loading mask 13 and the order mask 14, so a new view model
            // refreshes every bound view.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.constraint_layout_filter, 6);
        sViewsWithIds.put(R.id.image_view_close, 7);
        sViewsWithIds.put(R.id.image_view_order_empty, 8);
        sViewsWithIds.put(R.id.text_view_empty_order_description, 9);
    }
}
