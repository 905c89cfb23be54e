/*
 * On click, copies the eight address fields into the activity's RegistrationInfo, trimming each,
 * then returns that info with RESULT_OK and closes the screen. The fields feed the setters in the
 * same order the save listener uses for validation; for example, phoneEditText goes to setNumber
 * and emailEditText to setBuilding.
 */
package app.registration;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AuthenticationBinding2;

public final class RegistrationSubmitListener extends Lambda implements Function1 {

    public final RegisterAddressInfoActivity activity;
    public final AuthenticationBinding2 mBinding;

    public RegistrationSubmitListener(AuthenticationBinding2 addressInfoBinding, RegisterAddressInfoActivity registerAddressInfoActivity) {
        super(1);
        this.activity = registerAddressInfoActivity;
        this.mBinding = addressInfoBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RegistrationInfo registrationInfo = this.activity.registrationInfo;
        // A null registrationInfo skips the copy, but the screen still finishes with RESULT_OK and
        // a null extra.
        if (registrationInfo != null) {
            AuthenticationBinding2 addressInfoBinding = this.mBinding;
            String country = null;
            String raw;
            Editable text = addressInfoBinding.phoneEditText.getText();
            // A null Editable stores null rather than an empty string; otherwise surrounding
            // whitespace is trimmed, so " 5A " becomes "5A".
            registrationInfo.setNumber((text == null || (raw = text.toString()) == null) ? null : StringsKt.trim(raw).toString());
            Editable text2 = addressInfoBinding.emailEditText.getText();
            registrationInfo.setBuilding((text2 == null || (raw = text2.toString()) == null) ? null : StringsKt.trim(raw).toString());
            Editable text3 = addressInfoBinding.addressEditText.getText();
            registrationInfo.setStreet((text3 == null || (raw = text3.toString()) == null) ? null : StringsKt.trim(raw).toString());
            Editable text4 = addressInfoBinding.confirmPasswordEditText.getText();
            registrationInfo.setDistrict((text4 == null || (raw = text4.toString()) == null) ? null : StringsKt.trim(raw).toString());
            Editable text5 = addressInfoBinding.codeEditText.getText();
            registrationInfo.setZipcode((text5 == null || (raw = text5.toString()) == null) ? null : StringsKt.trim(raw).toString());
            Editable text6 = addressInfoBinding.passwordEditText.getText();
            registrationInfo.setCity((text6 == null || (raw = text6.toString()) == null) ? null : StringsKt.trim(raw).toString());
            Editable text7 = addressInfoBinding.nameEditText.getText();
            registrationInfo.setState((text7 == null || (raw = text7.toString()) == null) ? null : StringsKt.trim(raw).toString());
            Editable text8 = addressInfoBinding.autoCompleteTextView.getText();
            // Country is null unless the auto-complete field holds text.
            if (!(text8 == null || (raw = text8.toString()) == null)) {
                country = StringsKt.trim(raw).toString();
            }
            registrationInfo.setCountry(country);
        }
        // -1 is Activity.RESULT_OK, and the info travels in the INTENT_REGISTRATION_INFO extra,
        // the same key BasicInfoObserver uses when launching a screen.
        this.activity.setResult(-1, new Intent().putExtra("INTENT_REGISTRATION_INFO", this.activity.registrationInfo));
        // setResult must come before finish so that the result is delivered.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
