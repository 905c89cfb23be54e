/*
 * Performs member injection for RegisterDocumentAttachmentActivity through the component of
 * HiltDocumentAttachmentActivityBase, whose constructor registers this listener.
 */
package app.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;

public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final HiltDocumentAttachmentActivityBase this$0;
    
    public ContextAvailableInjector(final HiltDocumentAttachmentActivityBase this$0) {
        this.this$0 = this$0;
    }
    
    // Injects the activity once, when its context first becomes available
    @Override
    public void onContextAvailable(final Context context) {
        final HiltDocumentAttachmentActivityBase this$0 = this.this$0;
        // The flag is set before the injection call, so injection is not attempted again on a
        // later callback, even if this one throws.
        if (!this$0.injected) {
            this$0.injected = true;
            // generatedComponent() builds the component manager on first use. The cast throws
            // ClassCastException if the component does not implement
            // RegisterDocumentAttachmentInjector.
            final RegisterDocumentAttachmentInjector injector = (RegisterDocumentAttachmentInjector)this$0.generatedComponent();
            final RegisterDocumentAttachmentActivity activity = (RegisterDocumentAttachmentActivity)this$0;
            injector.injectRegisterDocumentAttachmentActivity();
        }
    }
}
