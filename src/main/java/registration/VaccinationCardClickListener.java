/*
 * Run with the clicked View, it opens the attachment screen's upload dialog under the
 * vaccination-card request code and returns Unit.
 */
package registration;

import android.view.View;

import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the upload dialog for the vaccination card.
 */
public final class VaccinationCardClickListener extends Lambda implements Function1 {
    public final RegisterDocumentAttachmentActivity activity;

    public VaccinationCardClickListener(RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity) {
        // Lambda arity 1 matches invoke's single View argument.
        super(1);
        this.activity = registerDocumentAttachmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails the cast, and a null one throws here before the dialog opens.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RegisterDocumentAttachmentActivity.showUploadDialog(this.activity, "REQUEST_CODE_VACCINATION_CARD");
        return Unit.INSTANCE;
    }
}
