/*
 * Click handler that opens the country input's drop-down list whenever it is clicked. The clicked
 * view is only checked for null and is otherwise ignored.
 */
package app.callbacks2;

import android.view.View;

import app.databinding.AbstractAuthBinding;

public final class ShowDropDownClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AbstractAuthBinding binding;

    @Override
    public final Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
        // Opening the list on click lets the user pick a country without typing first.
        this.binding.countryInput.showDropDown();
        return kotlin.Unit.INSTANCE;
    }

    public ShowDropDownClick(AbstractAuthBinding binding) {
        super(1);
        this.binding = binding;
    }
}
