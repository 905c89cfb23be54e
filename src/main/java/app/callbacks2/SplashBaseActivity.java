/*
 * Hilt base for the splash screen. The constructor registers SplashContextListener, which injects
 * the activity on the first context-available event. generatedComponent creates the
 * ActivityComponentManager lazily, and the ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package app.callbacks2;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashBaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked null check see a manager fully constructed by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set by SplashContextListener so injection happens once per activity instance.
     */
    public boolean injected = false;

    public SplashBaseActivity() {
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
