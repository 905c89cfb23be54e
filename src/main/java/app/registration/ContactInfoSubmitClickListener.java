/*
 * Handles the submit click on the contact screen. It reads the email, password, confirmation and
 * mobile number from the captured binding and trims each. It then wraps them in a
 * ContactInfoSubmitAction, which is handed to ActivityTasks.safeCall together with the activity. A
 * field whose getText() is null becomes null, whereas ContactInfoSaveClick turns it into the text
 * "null".
 */
package app.registration;

import android.text.Editable;

import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;

import helpers.ActivityTasks;

import app.databinding.RegistrationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ContactInfoSubmitClickListener extends Lambda implements Function1 {
    public final RegistrationBinding $this_submitContactInfo;
    public final RegisterContactInfoActivity this$0;

    public ContactInfoSubmitClickListener(final RegistrationBinding $this_submitContactInfo, final RegisterContactInfoActivity this$0) {
        super(1);
        this.$this_submitContactInfo = $this_submitContactInfo;
        this.this$0 = this$0;
    }

    /**
     * All four fields are read even if some are empty; nothing here decides validity, which is
     * left to the view model call.
     */
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        final RegistrationBinding $this_submitContactInfo = this.$this_submitContactInfo;
        // value stays null unless the mobile field has text, which is why its branch below needs
        // no outer else.
        String value = null;
        Editable text = $this_submitContactInfo.edittextEmailAddress.getText();
        String string2;
        if (text != null) {
            string2 = text.toString();
        }
        else {
            string2 = null;
        }
        if (string2 != null) {
            // StringsKt.trim removes leading and trailing whitespace, e.g. "  pass1 " becomes
            // "pass1"; inner spaces stay.
            string2 = StringsKt.trim(string2).toString();
        }
        else {
            string2 = null;
        }
        final RegistrationBinding $this_submitContactInfo2 = this.$this_submitContactInfo;
        text = $this_submitContactInfo2.edittextPassword.getText();
        String string4;
        if (text != null) {
            string4 = text.toString();
        }
        else {
            string4 = null;
        }
        if (string4 != null) {
            string4 = StringsKt.trim(string4).toString();
        }
        else {
            string4 = null;
        }
        final RegistrationBinding $this_submitContactInfo3 = this.$this_submitContactInfo;
        text = $this_submitContactInfo3.edittextPasswordConfirmation.getText();
        String string6;
        if (text != null) {
            string6 = text.toString();
        }
        else {
            string6 = null;
        }
        if (string6 != null) {
            string6 = StringsKt.trim(string6).toString();
        }
        else {
            string6 = null;
        }
        final RegistrationBinding $this_submitContactInfo4 = this.$this_submitContactInfo;
        text = $this_submitContactInfo4.textInputEditTextCountryCodeMobileNumber.getText();
        if (text != null) {
            value = text.toString();
            if (value != null) {
                value = StringsKt.trim(value).toString();
            }
            else {
                value = null;
            }
        }
        final RegisterContactInfoActivity this$0 = this.this$0;
        // The texts are fixed now, at click time. The country code is not, because
        // ContactInfoSubmitAction reads it only when invoked.
        ActivityTasks.safeCall(this$0, new ContactInfoSubmitAction(this$0, string2, string4, string6, value));
        return Unit.INSTANCE;
    }
}
