/*
 * Fills a name view and a price label from one option type model. setOptionType stores the model,
 * marks bit 0x1 and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock and writes both texts. invalidateAll marks bit 0x2, so the constructor's first pass also
 * writes them.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.rallerix.grgrider.domains.CustomerOptionTypeModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one customer option row. Bit 0x1 marks a new option type and 0x2 a full rebind, and executeBindings
 * treats both alike through mask 0x3.
 */
public final class CustomerOptionBinding extends OptionTypeBaseBinding {

    public final TextView nameView;
    public long dirtyFlags;


    public CustomerOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped with no include or id table: index 0 is the root layout, 1 the
        // name view and 2 the label handed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CustomerOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TextView) bindings[2]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);

        textLabel.setTag(null);


        root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
        invalidateAll();

    }


    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // marks a fresh bit for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CustomerOptionTypeModel optionType = this.optionType;
        String stringPriceCustomerOptionTypeModel = null;
        String nameCustomerOptionTypeModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null option type both strings stay null, and null is passed to both text
            // views.
            if (optionType != null) {
                nameCustomerOptionTypeModel = optionType.getName();
                stringPriceCustomerOptionTypeModel = optionType.getStringPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameCustomerOptionTypeModel);
            TextViewBindingAdapter.setText(this.textLabel, stringPriceCustomerOptionTypeModel);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (BR.item == variableId) {
            setOptionType((CustomerOptionTypeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object mLocal1, int mLocal0) {
        // No observable sources are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void setOptionType(CustomerOptionTypeModel OptionType) {
        this.optionType = OptionType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


}
