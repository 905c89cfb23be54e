/*
 * Leaves the document attachment screen for the login screen, but only when the captured
 * NetworkResponse has status true; otherwise invoke does nothing. The intent passes through
 * NoOpIntentHandler, which leaves it unchanged, and is then started.
 */
package app.registration;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.LoginActivity;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.network.NetworkResponse;

public final class NavigateToLoginAction extends Lambda implements Function0 {
    public final NetworkResponse state;
    public final RegisterDocumentAttachmentActivity activity;

    public NavigateToLoginAction(final NetworkResponse state, final RegisterDocumentAttachmentActivity activity) {
        super(0);
        this.state = state;
        this.activity = activity;
    }

    public final Object invoke() {
        if (this.state.status) {
            this.activity.finish();
            final ComponentActivity activity = this.activity;
            final NoOpIntentHandler action = NoOpIntentHandler.INSTANCE;
            final Intent intent = new Intent(activity, LoginActivity.class);
            action.invoke(intent);
            // A request code of -1 is negative, so Android delivers no result back to this
            // activity for the launch.
            activity.startActivityForResult(intent, -1, (Bundle)null);
        }
        return Unit.INSTANCE;
    }
}
