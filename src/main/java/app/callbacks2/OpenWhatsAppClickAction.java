/*
 * Click handler for contacting the restaurant. It opens the WhatsApp link that the order observer
 * stored in orderNote, or shows a message when that link is empty.
 */
package app.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.AddressResultRenderer;
import com.rallerix.grgrider.screens.CustomerOrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWhatsAppClickAction extends Lambda implements Function1
{
    public final CustomerOrderActivity activity;
    
    public OpenWhatsAppClickAction(final CustomerOrderActivity activity) {
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View)o, "it");
        final CharSequence orderNote = this.activity.orderNote;
        // An empty orderNote means no link has been built yet.
        if (orderNote.length() == 0) {
            AddressResultRenderer.showMessage(this.activity, "Unable to reach the restaurant's WhatsApp phone number.");
        } else {
            // ACTION_VIEW with the link as data lets the system pick an app or a browser to open
            // it.
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.activity.orderNote));
            this.activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
