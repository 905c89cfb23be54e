package app.registration;

import android.text.Editable;
import android.view.View;

import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import app.adapter.AddressAdapter;
import hb.KotlinUnit;
import he.StringUtils;
import functions.Function1;
import sb.KotlinLambda;
import sb.NullChecks;
import app.databinding.AddressInfoBinding;

/**
 * Save action on the address form. It gathers every address field and passes validation to the
 * view model.
 */
public final class AddressSaveClickListener extends KotlinLambda implements Function1 {
    public final RegisterAddressInfoActivity activity;
    public final AddressInfoBinding binding;

    public AddressSaveClickListener(AddressInfoBinding addressInfoBinding, RegisterAddressInfoActivity registerAddressInfoActivity) {
        super(1);
        this.binding = addressInfoBinding;
        this.activity = registerAddressInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNullParameter((View) obj, "it");
        String raw;
        Editable text = this.binding.numberEditText.getText();
        String country = null;
        // A null Editable gives null. Otherwise the text is trimmed, so a blank field becomes an
        // empty string, not null.
        String number = (text == null || (raw = text.toString()) == null) ? null : StringUtils.trim(raw).toString();
        Editable text2 = this.binding.buildingEditText.getText();
        String building = (text2 == null || (raw = text2.toString()) == null) ? null : StringUtils.trim(raw).toString();
        Editable text3 = this.binding.streetEditText.getText();
        String street = (text3 == null || (raw = text3.toString()) == null) ? null : StringUtils.trim(raw).toString();
        Editable text4 = this.binding.districtEditText.getText();
        String district = (text4 == null || (raw = text4.toString()) == null) ? null : StringUtils.trim(raw).toString();
        Editable text5 = this.binding.zipcodeEditText.getText();
        String zipcode = (text5 == null || (raw = text5.toString()) == null) ? null : StringUtils.trim(raw).toString();
        Editable text6 = this.binding.cityEditText.getText();
        String city = (text6 == null || (raw = text6.toString()) == null) ? null : StringUtils.trim(raw).toString();
        Editable text7 = this.binding.stateEditText.getText();
        String state = (text7 == null || (raw = text7.toString()) == null) ? null : StringUtils.trim(raw).toString();
        Editable text8 = this.binding.countryEditText.getText();
        // Country follows the same null and trim rule as the other fields.
        if (!(text8 == null || (raw = text8.toString()) == null)) {
            country = StringUtils.trim(raw).toString();
        }
        RegisterAddressInfoActivity registerAddressInfoActivity = this.activity;
        int defaultValue = RegisterAddressInfoActivity.DEFAULT_VALUE;
        AuthenticationViewModel authenticationViewModel = (AuthenticationViewModel) registerAddressInfoActivity.authViewModel.getValue();
        AddressAdapter countryAdapter = this.activity.countryAdapter;
        // The adapter must be set up before saving. Otherwise this throws instead of validating.
        if (countryAdapter == null) {
            NullChecks.throwUninitialized("mAdapter");
            throw null;
        }
        // The argument order must match onValidateAddressInfo: number, building, street, district,
        // zipcode, city, state, country.
        authenticationViewModel.onValidateAddressInfo(number, building, street, district, zipcode, city, state, country, countryAdapter);
        return KotlinUnit.INSTANCE;
    }
}
