package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.rallerix.grgrider.domains.CustomerOptionTypeModel;

import adapters.TextBindingAdapter;

/**
 * Binds one customer option row. Bit 0x1 marks a new option type and 0x2 a full rebind, and M0
 * treats both alike through mask 0x3.
 */
public final class CustomerOptionBinding extends OptionTypeBaseBinding {

    public final TextView nameView;
    public long dirtyFlags;


    public CustomerOptionBinding(c_2 bindingComponent, View root) {
        // Three slots with no id table: index 0 is the root, 1 is nameView and 2 is textLabel.
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 3, null, null));
    }

    private CustomerOptionBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TextView) bindings[2]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);

        textLabel.setTag(null);


        root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
        Q0();

    }


    @Override
    public final void M0() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CustomerOptionTypeModel optionType = this.optionType;
        String stringPriceCustomerOptionTypeModel = null;
        String nameCustomerOptionTypeModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null option type writes null to both texts.
            if (optionType != null) {
                nameCustomerOptionTypeModel = optionType.getName();
                stringPriceCustomerOptionTypeModel = optionType.getStringPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.nameView, nameCustomerOptionTypeModel);
            TextBindingAdapter.setText(this.textLabel, stringPriceCustomerOptionTypeModel);
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        V0();
    }

    @Override
    public final boolean T0(int localFieldId, int mLocal0, Object mLocal1) {
        // Nothing is observed here, so no source change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setOptionType(CustomerOptionTypeModel OptionType) {
        this.optionType = OptionType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        j0(5);
        super.V0();
    }


}
