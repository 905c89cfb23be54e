package app.callbacks2;

import android.view.View;

import app.databinding.AbstractAuthBinding;

/**
 * Click handler that opens the country input's drop-down. The clicked view is not otherwise used.
 */
public final class ShowDropDownClick extends sb.k_2 implements rb.l {
    public final AbstractAuthBinding binding;

    @Override
    public final Object invoke(Object view) {
        sb.i_2.f((View) view, "it");
        this.binding.countryInput.showDropDown();
        return hb.k_2.a;
    }

    public ShowDropDownClick(AbstractAuthBinding binding) {
        super(1);
        this.binding = binding;
    }
}
