package registration;

import android.view.View;

import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import app.databinding.RegisterFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Submit button of registration step 4: sends the trimmed vehicle fields and the four attachments
 * to validation; a valid form is submitted by the registrationInfoIsValid observer.
 */
public final class SubmitApplicationClickListener extends Lambda implements Function1 {
    public final RegisterFormBinding binding;
    public final RegisterDocumentAttachmentActivity activity;

    public SubmitApplicationClickListener(RegisterFormBinding binding, RegisterDocumentAttachmentActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Slots as in VehicleFormBinding: mobileEdit license id, cityEdit plate number,
        // lastNameEdit model, emailEdit brand, confirmEdit color; the attachments are firstNameEdit
        // (license id), addressEdit (official receipt), passwordEdit (certification) and zipEdit
        // (vaccination card).
        activity.getViewModelDelegate().onValidateDocumentsInfo(text(binding.mobileEdit), text(binding.cityEdit),
            text(binding.lastNameEdit), text(binding.emailEdit), text(binding.confirmEdit),
            text(binding.firstNameEdit), text(binding.addressEdit), text(binding.passwordEdit),
            text(binding.zipEdit));
        return Unit.INSTANCE;
    }

    private static String text(android.widget.EditText editText) {
        return StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString();
    }
}
