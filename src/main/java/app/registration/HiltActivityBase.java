/*
 * Hilt base activity. It creates the activity component manager on first request, exposes the
 * component through generatedComponent, and gives view models a factory that wraps the default
 * one. The constructor registers a context-available listener built from this activity, which runs
 * once the activity's context is attached.
 */
package app.registration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that sees a non-null value also sees a fully built manager; the
     * double-checked locking below depends on this.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(new ContactInfoContextListener(this));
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
        // Hilt's factory wraps the one from super, so view models of this activity are created
        // through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
