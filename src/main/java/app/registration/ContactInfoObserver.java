/*
 * Serves two observed streams of the contact-info registration screen, choosing the branch by the
 * type fixed at construction. Type 0 receives the country-code list, stores it and preselects the
 * first entry when no area code is saved. Any other type receives the email check result. On
 * success it copies the form into registrationInfo and opens the address step; on failure it shows
 * an email error. The activity's mBinding must be set before values arrive.
 */
package app.registration;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.databinding.RegistrationBinding;
import app.network.NetworkResponse;
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork;
import com.rallerix.grgrider.network.response.CountryCodeNetwork;
import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;
import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactInfoObserver implements Observer {
    /**
     * 0 selects the country-code branch; every other value selects the email-check branch.
     */
    public final int type;
    public final RegisterContactInfoActivity activity;

    public ContactInfoObserver(RegisterContactInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                // Country codes loaded: preselect the first one when no area code is set yet
                RegisterContactInfoActivity activity = this.activity;
                CountryCodeNetwork network = (CountryCodeNetwork) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The list is kept even when a saved area code skips the preselection below.
                activity.countryCodes = network.getData();
                RegistrationInfo registrationInfo = activity.registrationInfo;
                String areaCode = registrationInfo != null ? registrationInfo.getAreaCode() : null;
                // A null registrationInfo counts as no area code, so the first entry is chosen.
                if (areaCode == null || areaCode.length() == 0) {
                    // get(0) assumes the list holds at least one entry.
                    activity.countryCode = (CountryCodeDataNetwork) network.getData().get(0);
                    Long length = ((CountryCodeDataNetwork) network.getData().get(0)).getLength();
                    // A null length throws here, before the mobile limit or the country code text
                    // is changed.
                    Intrinsics.checkNotNull(length);
                    // The Long is narrowed to int. For example, a length of 10 passes 10 to
                    // setMobileNumberMaxLength.
                    activity.setMobileNumberMaxLength((int) length.longValue());
                    RegistrationBinding binding = activity.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Shows the area code after a plus sign; for example, an area code of 63
                    // displays as "+63".
                    binding.textViewCountryCode.setText(new StringBuilder().append('+')
                            .append(((CountryCodeDataNetwork) network.getData().get(0)).getAreaCode()).toString());
                }
                return;
            }
            default: {
                // Email check finished: continue to the address step or show the error
                RegisterContactInfoActivity activity = this.activity;
                NetworkResponse response = (NetworkResponse) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A false status shows the fixed message below, and the form is neither saved nor
                // advanced.
                if (response.status) {
                    RegistrationInfo registrationInfo = activity.registrationInfo;
                    // With no registrationInfo the copy is skipped, but the address step still
                    // opens, carrying a null extra.
                    if (registrationInfo != null) {
                        RegistrationBinding binding = activity.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        // Each text is trimmed before saving. mBinding is reread before every
                        // read, and any null read throws.
                        registrationInfo.setEmailAddress(StringsKt.trim(String.valueOf(binding.edittextEmailAddress.getText())).toString());
                        binding = activity.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        registrationInfo.setPassword(StringsKt.trim(String.valueOf(binding.edittextPassword.getText())).toString());
                        binding = activity.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        registrationInfo.setConfirmPassword(StringsKt.trim(String.valueOf(binding.edittextPasswordConfirmation.getText())).toString());
                        binding = activity.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        registrationInfo.setMobileNumber(StringsKt.trim(String.valueOf(binding.textInputEditTextCountryCodeMobileNumber.getText())).toString());
                        binding = activity.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        // The area code is saved untrimmed as displayed, so it keeps any leading
                        // '+'.
                        registrationInfo.setAreaCode(binding.textViewCountryCode.getText().toString());
                        CountryCodeDataNetwork countryCode = activity.countryCode;
                        // The id and length come from the selected country entry and are null when
                        // none was chosen.
                        registrationInfo.setAreaCodeId(countryCode != null ? countryCode.getId() : null);
                        countryCode = activity.countryCode;
                        registrationInfo.setLength(countryCode != null ? countryCode.getLength() : null);
                    }

                    // The registration object travels as the INTENT_REGISTRATION_INFO extra.
                    // Launching through resultLauncher lets this activity receive the address
                    // step's result.
                    activity.resultLauncher.launch(new Intent(activity, RegisterAddressInfoActivity.class).putExtra("INTENT_REGISTRATION_INFO", activity.registrationInfo));
                } else {
                    activity.getViewModel().displayEmailError("Email already exists");
                }
                return;
            }
        }
    }
}
