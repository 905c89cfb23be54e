/*
 * Confirmation callback for the delete-account dialog. It receives the typed text and either
 * starts account deletion through the view model or shows an invalid-input message.
 */
package app.callbacks2;

import app.ui.AddressResultRenderer;
import com.rallerix.grgrider.screens.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAccountAction extends Lambda implements Function1 {
    public final ProfileActivity activity;

    public DeleteAccountAction(ProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Deletes the account only when the typed text matches the stored value.
    @Override
    public final Object invoke(Object obj) {
        String input = (String) obj;
        // mobileNumberPrefix holds the profile email stored by the profile observer. areEqual is
        // an exact string comparison, so case and spaces matter.
        if (Intrinsics.areEqual(input, this.activity.mobileNumberPrefix)) {
            this.activity.getViewModel().deleteAccount();
        } else {
            AddressResultRenderer.showMessage(this.activity, "Invalid input");
        }
        return Unit.INSTANCE;
    }
}
