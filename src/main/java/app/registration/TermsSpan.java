/*
 * Clickable text span that, when tapped, opens a fixed terms-and-conditions web page through the
 * attachment activity's loadWebPage method. It is drawn with link styling but no underline.
 */
package app.registration;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TermsSpan extends ClickableSpan {
    public final RegisterDocumentAttachmentActivity activity;

    public TermsSpan(RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity) {
        this.activity = registerDocumentAttachmentActivity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The page opens through the activity rather than from the span, so the activity controls
        // how it is displayed.
        RegisterDocumentAttachmentActivity.loadWebPage(this.activity, "https://rides.example/termsandconditions");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super applies the default link colour and underline first, so the underline must be
        // turned off after this call.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
