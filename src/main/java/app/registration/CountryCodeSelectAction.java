/*
 * Applies a country code picked in the dialog of ShowCountryCodeDialogClick. It closes that
 * dialog, stores the choice in the activity's countryCode, caps the mobile number at the code's
 * length and shows the code with a leading "+". The mobile number field is then emptied, so a
 * number typed for the previous code is not kept.
 */
package app.registration;

import com.rallerix.grgrider.network.response.CountryCodeDataNetwork;
import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;

import androidx.appcompat.app.AlertDialog;

import app.databinding.RegistrationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class CountryCodeSelectAction extends Lambda implements Function1 {
    public final AlertDialog $dialog;
    public final RegisterContactInfoActivity this$0;

    public CountryCodeSelectAction(final AlertDialog $dialog, final RegisterContactInfoActivity this$0) {
        super(1);
        this.$dialog = $dialog;
        this.this$0 = this$0;
    }

    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        final CountryCodeDataNetwork countryCodeDataNetwork = (CountryCodeDataNetwork)o;
        this.$dialog.dismiss();
        final RegisterContactInfoActivity activity = this.this$0;
        // Stored before mBinding is checked, so an unset mBinding still leaves the new countryCode
        // and maximum length in place.
        activity.countryCode = countryCodeDataNetwork;
        final Long length = countryCodeDataNetwork.getLength();
        // A code without a length stops here with a NullPointerException. The long is then
        // narrowed to int, e.g. 10L becomes 10.
        Intrinsics.checkNotNull((Object)length);
        activity.setMobileNumberMaxLength((int)length.longValue());
        final RegistrationBinding mBinding = this.this$0.mBinding;
        if (mBinding != null) {
            mBinding.textViewCountryCode.setText((CharSequence)new StringBuilder().append('+').append(countryCodeDataNetwork.getAreaCode()).toString());
            final RegistrationBinding mBinding2 = this.this$0.mBinding;
            if (mBinding2 != null) {
                mBinding2.textInputEditTextCountryCodeMobileNumber.setText((CharSequence)"");
                return Unit.INSTANCE;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
