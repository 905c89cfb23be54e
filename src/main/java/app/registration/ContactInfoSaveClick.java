/*
 * Saves the contact screen into the activity's registrationInfo and hands it back to the caller.
 * On click it copies the trimmed email, password, confirmation and mobile number, the country code
 * text as shown, and the id and length of the chosen countryCode. It then sets the result and
 * finishes. mBinding is re-read before each field; if it is unset, the exception comes before any
 * result is set, so the activity stays open with the fields copied so far already written.
 */
package app.registration;

import android.content.Intent;

import com.rallerix.grgrider.network.response.CountryCodeDataNetwork;
import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;

import app.databinding.RegistrationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ContactInfoSaveClick extends Lambda implements Function1 {
    public final RegisterContactInfoActivity this$0;
    
    public ContactInfoSaveClick(final RegisterContactInfoActivity this$0) {
        super(1);
        this.this$0 = this$0;
    }
    
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        final RegisterContactInfoActivity this$0 = this.this$0;
        final RegistrationInfo registrationInfo = this$0.registrationInfo;
        // Stays null when no country code has been chosen, so setLength then receives null.
        Long length = null;
        if (registrationInfo != null) {
            final RegistrationBinding mBinding = this$0.mBinding;
            if (mBinding != null) {
                registrationInfo.setEmailAddress(StringsKt.trim(String.valueOf(mBinding.edittextEmailAddress.getText())).toString());
                final RegistrationBinding mBinding2 = this.this$0.mBinding;
                if (mBinding2 != null) {
                    registrationInfo.setPassword(StringsKt.trim(String.valueOf(mBinding2.edittextPassword.getText())).toString());
                    final RegistrationBinding mBinding3 = this.this$0.mBinding;
                    if (mBinding3 != null) {
                        registrationInfo.setConfirmPassword(StringsKt.trim(String.valueOf(mBinding3.edittextPasswordConfirmation.getText())).toString());
                        final RegistrationBinding mBinding4 = this.this$0.mBinding;
                        if (mBinding4 != null) {
                            registrationInfo.setMobileNumber(StringsKt.trim(String.valueOf(mBinding4.textInputEditTextCountryCodeMobileNumber.getText())).toString());
                            final RegistrationBinding mBinding5 = this.this$0.mBinding;
                            if (mBinding5 != null) {
                                // Not trimmed. After a pick in CountryCodeSelectAction this holds
                                // "+" followed by the area code, e.g. "+12" for area code 12.
                                registrationInfo.setAreaCode(mBinding5.textViewCountryCode.getText().toString());
                                final CountryCodeDataNetwork countryCode = this.this$0.countryCode;
                                // Both id and length come from countryCode as it stands at click
                                // time, not from the text shown above.
                                registrationInfo.setAreaCodeId(countryCode != null ? countryCode.getId() : null);
                                final CountryCodeDataNetwork countryCode2 = this.this$0.countryCode;
                                if (countryCode2 != null) {
                                    length = countryCode2.getLength();
                                }
                                registrationInfo.setLength(length);
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        // -1 is Activity.RESULT_OK. The extra is built from registrationInfo even when that is
        // null; no fields were copied in that case and the extra carries null.
        this.this$0.setResult(-1, new Intent().putExtra("INTENT_REGISTRATION_INFO", this.this$0.registrationInfo));
        this.this$0.finish();
        return Unit.INSTANCE;
    }
}
