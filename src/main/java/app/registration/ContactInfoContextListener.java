/*
 * Injects the contact-info registration screen once its context is available. The listener takes
 * the component from its HiltActivityBase host, casts it to CompletionCallback and calls
 * injectRegisterContactInfoActivity.
 */
package app.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;

public final class ContactInfoContextListener implements OnContextAvailableListener {
    public final HiltActivityBase host;

    public ContactInfoContextListener(HiltActivityBase hiltActivityBase) {
        this.host = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase hiltActivityBase = this.host;
        if (!hiltActivityBase.injected) {
            hiltActivityBase.injected = true;
            // Either cast here can throw ClassCastException. Because injected is already true,
            // later callbacks do not retry.
            CompletionCallback callback = (CompletionCallback) hiltActivityBase.generatedComponent();
            RegisterContactInfoActivity activity = (RegisterContactInfoActivity) hiltActivityBase;
            callback.injectRegisterContactInfoActivity();
        }
    }
}
