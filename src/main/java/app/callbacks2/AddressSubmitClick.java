/*
 * Click handler for the address form. It reads the number, building, street, district, zipcode,
 * city, state and country inputs and trims each one. It then passes them, with the country
 * adapter, to the view model's updateAddress. The binding is fetched and checked again before
 * every field. A missing binding or adapter throws an uninitialized-property exception, so the
 * handler must only run after the activity has set both.
 */
package app.callbacks2;

import android.view.View;

import com.rallerix.grgrider.screens.AddressActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

import app.adapter.AddressAdapter;
import app.databinding.AbstractAuthBinding;

public final class AddressSubmitClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
        AbstractAuthBinding binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // String.valueOf turns the input's text into a String, then Kotlin's trim strips
        // whitespace from both ends; for example, " 12 " becomes "12".
        String number = kotlin.text.StringsKt.trim(String.valueOf(binding.numberInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        String building = kotlin.text.StringsKt.trim(String.valueOf(binding.buildingInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        String street = kotlin.text.StringsKt.trim(String.valueOf(binding.streetInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        String district = kotlin.text.StringsKt.trim(String.valueOf(binding.districtInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        String zipcode = kotlin.text.StringsKt.trim(String.valueOf(binding.zipcodeInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        String city = kotlin.text.StringsKt.trim(String.valueOf(binding.cityInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        String state = kotlin.text.StringsKt.trim(String.valueOf(binding.stateInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The country comes from the drop-down input and is trimmed in the same way as the other
        // fields.
        String country = kotlin.text.StringsKt.trim(binding.countryInput.getText().toString()).toString();
        AuthenticationViewModel viewModel = this.activity.getViewModel();
        AddressAdapter adapter = this.activity.countryAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The arguments follow updateAddress's parameter order. No field is checked for emptiness
        // before the call.
        viewModel.updateAddress(number, building, street, district, zipcode, city, state, country, adapter);
        return kotlin.Unit.INSTANCE;
    }

    public AddressSubmitClick(AddressActivity activity) {
        super(1);
        this.activity = activity;
    }
}
