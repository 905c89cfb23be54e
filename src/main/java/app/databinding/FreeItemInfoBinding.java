/*
 * Binds a CustomerOrderFreeItemInfoModel's food name and quantity strings to two TextViews.
 * setFreeItemInfo sets bit 1 and invalidateAll sets bit 2 in mDirtyFlags, and each then requests a
 * rebind. executeBindings reads and clears the bits and writes both texts when either bit is set.
 * Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.CustomerOrderFreeItemInfoModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FreeItemInfoBinding extends FreeItemInfoBaseBinding {
    public long mDirtyFlags;
    /**
     * Gives the food amount view index 3 in the binding array even though no expression binds it.
     */
    public static final SparseIntArray sViewsWithIds;

    public FreeItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the two bound TextViews at 1 and 2, and the ID-mapped view at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FreeItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes foodNameText and index 1 becomes quantityText, so the argument order
        // here decides which view shows which string.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        TextView foodAmountText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.foodNameText.setTag(null);
        super.quantityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 2, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a model set during binding mark its bit again
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomerOrderFreeItemInfoModel customerOrderFreeItemInfoModel = super.freeItemInfo;
        String foodName = null;
        String stringQuantity = null;
        // With a null model, or with no dirty bit, both strings stay null. A null model with a
        // dirty bit still writes them, which clears both views.
        if ((dirtyFlags & 3) != 0 && customerOrderFreeItemInfoModel != null) {
            foodName = customerOrderFreeItemInfoModel.getFoodName();
            stringQuantity = customerOrderFreeItemInfoModel.getStringQuantity();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(super.foodNameText, foodName);
            TextViewBindingAdapter.setText(super.quantityText, stringQuantity);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item selects the model; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setFreeItemInfo((CustomerOrderFreeItemInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void setFreeItemInfo(CustomerOrderFreeItemInfoModel model) {
        super.freeItemInfo = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_view_food_amount, 3);
    }
}
