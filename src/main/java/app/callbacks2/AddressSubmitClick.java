package app.callbacks2;

import android.view.View;

import com.rallerix.grgrider.screens.AddressActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

import app.adapter.AddressAdapter;
import app.databinding.AbstractAuthBinding;

/**
 * Reads the eight address fields and passes them, with the country adapter, to updateAddress.
 */
public final class AddressSubmitClick extends sb.k_2 implements rb.l {
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object view) {
        sb.i_2.f((View) view, "it");
        AbstractAuthBinding binding = this.activity.binding;
        if (binding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        // String.valueOf turns a null getText() into the text "null" rather than failing.
        String number = he.n_2.z1(String.valueOf(binding.numberInput.getText())).toString();
        // binding is re-read before every field, and each read must find it non-null, or throw
        // null raises NullPointerException.
        binding = this.activity.binding;
        if (binding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        String building = he.n_2.z1(String.valueOf(binding.buildingInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        String street = he.n_2.z1(String.valueOf(binding.streetInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        String district = he.n_2.z1(String.valueOf(binding.districtInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        String zipcode = he.n_2.z1(String.valueOf(binding.zipcodeInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        String city = he.n_2.z1(String.valueOf(binding.cityInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        String state = he.n_2.z1(String.valueOf(binding.stateInput.getText())).toString();
        binding = this.activity.binding;
        if (binding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        // Unlike the fields above, country calls toString directly, so a null text here throws
        // NullPointerException.
        String country = he.n_2.z1(binding.countryInput.getText().toString()).toString();
        AuthenticationViewModel viewModel = this.activity.getViewModel();
        AddressAdapter adapter = this.activity.countryAdapter;
        if (adapter == null) {
            sb.i_2.m("mAdapter");
            throw null;
        }
        // Argument order must match updateAddress's parameters; all are Strings, so a swap still
        // compiles.
        viewModel.updateAddress(number, building, street, district, zipcode, city, state, country, adapter);
        return hb.k_2.a;
    }

    public AddressSubmitClick(AddressActivity activity) {
        super(1);
        this.activity = activity;
    }
}
