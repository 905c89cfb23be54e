/*
 * Hilt base for RegisterDocumentAttachmentActivity. The constructor registers
 * ContextAvailableInjector, which on the first context-available callback casts
 * generatedComponent() and runs injection once. The component manager is built lazily under
 * componentLock and reused afterwards. View models get Hilt's activity factory wrapped around the
 * default one.
 */
package app.registration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDocumentAttachmentActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ContextAvailableInjector; true means injection has already been attempted.
     */
    public boolean injected = false;

    public HiltDocumentAttachmentActivityBase() {
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
