/*
 * Binds one food add-on row. setFoodAddOn stores the model and sets dirty bit 0x1. executeBindings
 * then writes getNameWithQuantity and getStringPrice into the inherited name and price text views.
 * With no model, both texts are set to null.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.CustomerFoodAddOnModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FoodAddOnItemBinding2 extends FoodAddOnItemBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the plus image has an id entry. Slots 0 to 2 are the root and the two text views,
        // whose tags the constructor clears.
        viewIdMap.put(R.id.image_view_plus, 3);
    }

    public long dirtyFlags = -1;

    public FoodAddOnItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots, for indices 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private FoodAddOnItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        // Cast but kept only in a local. The binding sets nothing on this image.
        ImageView imageViewPlus = (ImageView)
                bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        this.mNameView.setTag(null);
        this.mPriceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 marks a new add-on. executeBindings acts on either, since it
            // masks with 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.item routes to setFoodAddOn. Any other variable id reports false.
        if (BR.item == variableId) {
            setFoodAddOn((CustomerFoodAddOnModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because no observers are registered.
        return false;
    }

    @Override
    public final void setFoodAddOn(@Nullable final CustomerFoodAddOnModel FoodAddOn) {
        // Bit 0x1 lies in the 0x3 mask, so the next pass rereads both strings from the new model.
        this.mFoodAddOn = FoodAddOn;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Reads and zeroes the flags inside the lock, so a setter called during the pass sets a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringPriceFoodAddOn = null;
        java.lang.String foodAddOnNameWithQuantity = null;
        CustomerFoodAddOnModel foodAddOn = this.mFoodAddOn;

        // Example: after setFoodAddOn(null) the flags are 0x1, the model is null, and both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (foodAddOn != null) {
                    // read foodAddOn.nameWithQuantity
                    foodAddOnNameWithQuantity = foodAddOn.getNameWithQuantity();
                    // read foodAddOn.getStringPrice()
                    stringPriceFoodAddOn = foodAddOn.getStringPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When there is no model, null strings are passed to the adapter as they are.
            TextViewBindingAdapter.setText(this.mNameView, foodAddOnNameWithQuantity);
            TextViewBindingAdapter.setText(this.mPriceView, stringPriceFoodAddOn);
        }
    }
}
