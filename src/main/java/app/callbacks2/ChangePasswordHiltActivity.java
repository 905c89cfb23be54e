/*
 * Base activity for the change-password screen. It lazily creates one Hilt
 * ActivityComponentManager, caches it, and routes view-model creation through Hilt's activity
 * factory. Its constructor registers a ChangePasswordContextListener, which injects the screen
 * once.
 */
package app.callbacks2;

import androidx.lifecycle.ViewModelProvider;

public abstract class ChangePasswordHiltActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set by ChangePasswordContextListener so injection runs once per instance.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check avoids the lock once a manager exists, and the
        // second stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ChangePasswordHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ChangePasswordContextListener(this));
    }
}
