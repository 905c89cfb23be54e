/*
 * Removes the error on the registration form's country-code mobile number layout once the watched
 * field has any text.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.callbacks2.CommonHelpers;
import app.databinding.RegistrationBinding;

public final class CountryCodeWatcher implements TextWatcher {

    /**
     * The binding is held directly, so no activity lookup happens on each change.
     */
    public final RegistrationBinding binding;

    public CountryCodeWatcher(RegistrationBinding registrationBinding) {
        this.binding = registrationBinding;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null or empty field leaves the error shown.
        if (!(editable == null || editable.length() == 0)) {
            CommonHelpers.setFieldError(binding.textInputLayoutCountryCodeMobileNumber, "textInputLayoutCountryCodeMobileNumber", null, false);
        }
    }
}
