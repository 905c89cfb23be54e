/*
 * Concrete binding that shows a pending order's restaurant branch name and full address, and shows
 * a progress bar while the order's cooldown is positive. setPendingOrder, or setVariable with
 * BR.item, stores the model, sets bit 1 and schedules a pass. invalidateAll sets bit 2, and
 * executeBindings reads the model once whenever either bit is set. The model is not observed, so
 * changes inside it appear only after the model is set again or the binding is invalidated.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.models.PendingOrderModel;
import com.rallerix.grgrider.models.RestaurantDetailsModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PendingOrderDetailBinding extends PendingOrderBaseBinding {
    /**
     * Only the confirmation text is located by id, at slot 4; slots 1 to 3 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_view_confirmation, 4);
    }

    public PendingOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PendingOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes progressBar, slot 2 becomes textView and slot 1 becomes textView2.
        super(bindingComponent, root, (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // views without a field are only type-checked
        TextView confirmationTextView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        textView.setTag((Object) null);
        this.textView2.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false, meaning the variable is not used by this
        // layout.
        if (BR.item == variableId) {
            setPendingOrder((PendingOrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there are never field changes to handle.
        return false;
    }

    @Override // app.databinding.PendingOrderBaseBinding
    public final void setPendingOrder(PendingOrderModel pendingOrder) {
        // A null order is allowed; it binds null text and sets the progress bar to gone.
        this.pendingOrder = pendingOrder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String pendingOrderRestaurantDetailsModelStoreBranchName;
        String pendingOrderRestaurantDetailsModelFullAddress = null;
        int progressBarVisibilityValueVISIBLEGONE = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PendingOrderModel pendingOrder = this.pendingOrder;
        // Mask 3 joins bit 1 from setPendingOrder and bit 2 from invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            long pendingOrderCooldown = 0;
            RestaurantDetailsModel pendingOrderRestaurantDetailsModel = null;
            // A null order leaves cooldown at 0 and the restaurant details null, so both texts
            // bind null.
            if (pendingOrder != null) {
                pendingOrderRestaurantDetailsModel = pendingOrder.getRestaurantDetailsModel();
                pendingOrderCooldown = pendingOrder.getCooldown();
            }
            // The address local starts null, so it only needs assigning here; missing details give
            // null for both strings.
            if (pendingOrderRestaurantDetailsModel != null) {
                pendingOrderRestaurantDetailsModelStoreBranchName = pendingOrderRestaurantDetailsModel.getStoreBranchName();
                pendingOrderRestaurantDetailsModelFullAddress = pendingOrderRestaurantDetailsModel.getFullAddress();
            } else {
                pendingOrderRestaurantDetailsModelStoreBranchName = null;
            }
            // Worked values: cooldown 30 gives true, and visibility stays 0 (View.VISIBLE);
            // cooldown 0 or -5 gives false, and the bar is set to 8 (View.GONE).
            boolean value = pendingOrderCooldown > 0;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= value ? 8 : 4;
            }
            if (!value) {
                progressBarVisibilityValueVISIBLEGONE = 8;
            }
        } else {
            pendingOrderRestaurantDetailsModelStoreBranchName = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.progressBar.setVisibility(progressBarVisibilityValueVISIBLEGONE);
            // textView receives the full address and textView2 the branch name; null text is
            // passed through to TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.textView, pendingOrderRestaurantDetailsModelFullAddress);
            TextViewBindingAdapter.setText(this.textView2, pendingOrderRestaurantDetailsModelStoreBranchName);
        }
    }
}
