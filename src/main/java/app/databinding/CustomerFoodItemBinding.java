/*
 * Binds one CustomerFoodModel to a row layout: its add-on list and option-type list go to two
 * RecyclerViews, and its amount, name and quantity strings go to three TextViews. Setting the
 * model or invalidating marks a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits and pushes fresh values only when either bit is set. No observable
 * field is watched, so the views refresh only through setCustomerFoodModel or invalidateAll.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.CustomerFoodAddOnModel;
import com.rallerix.grgrider.domains.CustomerFoodModel;
import com.rallerix.grgrider.domains.CustomerOptionTypeModel;

import java.util.List;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CustomerFoodItemBinding extends CustomerFoodBaseBinding {
    /**
     * Bit 1 means the model was replaced and bit 2 means a full rebind was requested; mask 3
     * covers both.
     */
    public long mDirtyFlags;

    public CustomerFoodItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root and five tagged child views into a six-element array,
        // indexed 0 to 5, which the private constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CustomerFoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // -1 marks every bit dirty, though invalidateAll below overwrites it with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        super.foodRecyclerView.setTag(null);
        super.optionsRecyclerView.setTag(null);
        super.labelView.setTag(null);
        super.valueView.setTag(null);
        super.footerView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        List<CustomerFoodAddOnModel> orderFoodAddOnModelList;
        String amount;
        String quantity;
        String name;
        List<CustomerOptionTypeModel> list;
        // The flags are copied and zeroed under the lock, so a model set while binding runs sets
        // its bit again and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomerFoodModel _foodModel = super.customerFood;
        // A null model with dirty bits still reaches the update block, carrying all-null values.
        // For example, setCustomerFoodModel(null) gives flags 1; 3 & 1 is nonzero, so both lists
        // and all three texts are cleared.
        if ((3 & dirtyFlags) == 0 || _foodModel == null) {
            orderFoodAddOnModelList = null;
            amount = null;
            list = null;
            quantity = null;
            name = null;
        } else {
            String foodName = _foodModel.getFoodName();
            String stringAmount = _foodModel.getStringAmount();
            orderFoodAddOnModelList = _foodModel.getAddOns();
            String stringQuantity = _foodModel.getStringQuantity();
            name = foodName;
            amount = stringAmount;
            quantity = stringQuantity;
            list = _foodModel.getOptionTypes();
        }
        if ((3 & dirtyFlags) != 0) {
            BindingAdapters.setItems(super.foodRecyclerView, orderFoodAddOnModelList);
            BindingAdapters.setItems(super.optionsRecyclerView, list);
            // labelView receives the amount, valueView the food name and footerView the quantity.
            TextViewBindingAdapter.setText(super.labelView, amount);
            TextViewBindingAdapter.setText(super.valueView, name);
            TextViewBindingAdapter.setText(super.footerView, quantity);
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
        // Only BR.item is accepted, and a value of another type fails the cast; any other id
        // returns false.
        if (BR.item == variableId) {
            setCustomerFoodModel((CustomerFoodModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Nothing here registers an observable field, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void setCustomerFoodModel(CustomerFoodModel viewModel) {
        super.customerFood = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
