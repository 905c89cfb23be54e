/*
 * Kotlin-style one-argument click lambda for the Next button. It reads the three inputs from the
 * binding, trims them, and hands them with the activity's validator to the view model, which does
 * the validation. It returns the Kotlin Unit instance, as Function1 requires.
 */
package registration;

import android.view.View;

import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;
import app.databinding.AuthenticationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Next button of registration step 1: sends the trimmed names and birth date to validation.
 */
public final class BasicInfoNextClickListener extends Lambda implements Function1 {
    public final AuthenticationBinding binding;
    public final RegisterBasicInfoActivity activity;

    public BasicInfoNextClickListener(AuthenticationBinding binding, RegisterBasicInfoActivity activity) {
        // Declares an arity of 1 for the Kotlin lambda base class.
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null view fails here, before any field is read.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // String.valueOf turns a null text into the string "null"; trimming turns "  Ana " into
        // "Ana".
        String firstName = StringsKt.trim((CharSequence) String.valueOf(binding.firstNameInput.getText())).toString();
        String lastName = StringsKt.trim((CharSequence) String.valueOf(binding.lastNameInput.getText())).toString();
        String birthDay = StringsKt.trim((CharSequence) String.valueOf(binding.birthdayInput.getText())).toString();
        // The fourth argument is passed as null.
        activity.getViewModel().onValidateBasicInfo(firstName, lastName, birthDay, null, activity.validator);
        return Unit.INSTANCE;
    }
}
