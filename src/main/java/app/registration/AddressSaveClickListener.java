/*
 * Handles a click on the address screen's save control. It reads eight text fields from the
 * captured binding and trims each one. It then passes them, with the activity's AddressAdapter, to
 * the authentication view model's onValidateAddressInfo. The fields are re-read on every click, so
 * validation always sees what is on screen at that moment.
 */
package app.registration;

import android.text.Editable;
import android.view.View;

import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import app.adapter.AddressAdapter;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AuthenticationBinding2;

public final class AddressSaveClickListener extends Lambda implements Function1 {
    public final RegisterAddressInfoActivity activity;
    public final AuthenticationBinding2 binding;

    public AddressSaveClickListener(AuthenticationBinding2 addressInfoBinding, RegisterAddressInfoActivity registerAddressInfoActivity) {
        super(1);
        this.binding = addressInfoBinding;
        this.activity = registerAddressInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the clicked View; a null argument throws before any field is read.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String raw;
        Editable text = this.binding.phoneEditText.getText();
        String country = null;
        // Each field uses the same pattern: a null Editable gives null rather than an empty
        // string, and otherwise surrounding whitespace is trimmed, so " 12 " becomes "12". The
        // field named phoneEditText supplies the number value.
        String number = (text == null || (raw = text.toString()) == null) ? null : StringsKt.trim(raw).toString();
        Editable text2 = this.binding.emailEditText.getText();
        // From here the fields supply building, street, district, zipcode, city and state in the
        // order read, which must match the parameter order of onValidateAddressInfo.
        String building = (text2 == null || (raw = text2.toString()) == null) ? null : StringsKt.trim(raw).toString();
        Editable text3 = this.binding.addressEditText.getText();
        String street = (text3 == null || (raw = text3.toString()) == null) ? null : StringsKt.trim(raw).toString();
        Editable text4 = this.binding.confirmPasswordEditText.getText();
        String district = (text4 == null || (raw = text4.toString()) == null) ? null : StringsKt.trim(raw).toString();
        Editable text5 = this.binding.codeEditText.getText();
        String zipcode = (text5 == null || (raw = text5.toString()) == null) ? null : StringsKt.trim(raw).toString();
        Editable text6 = this.binding.passwordEditText.getText();
        String city = (text6 == null || (raw = text6.toString()) == null) ? null : StringsKt.trim(raw).toString();
        Editable text7 = this.binding.nameEditText.getText();
        String state = (text7 == null || (raw = text7.toString()) == null) ? null : StringsKt.trim(raw).toString();
        Editable text8 = this.binding.autoCompleteTextView.getText();
        // country stays null unless the auto-complete field has text.
        if (!(text8 == null || (raw = text8.toString()) == null)) {
            country = StringsKt.trim(raw).toString();
        }
        RegisterAddressInfoActivity registerAddressInfoActivity = this.activity;
        int defaultValue = RegisterAddressInfoActivity.DEFAULT_VALUE;
        AuthenticationViewModel authenticationViewModel = registerAddressInfoActivity.getAuthViewModel();
        AddressAdapter countryAdapter = this.activity.countryAdapter;
        // The adapter is a late-initialised property of the activity; a click before it is set
        // throws UninitializedPropertyAccessException and validation never runs.
        if (countryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The argument order here decides which field is validated as which address part.
        authenticationViewModel.onValidateAddressInfo(number, building, street, district, zipcode, city, state, country, countryAdapter);
        return Unit.INSTANCE;
    }
}
