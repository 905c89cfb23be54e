/*
 * Base activity for the map tracking screen. It creates its Hilt activity component lazily and
 * triggers member injection once a context is available. The constructor registers
 * MapTrackingInjectionListener, which calls generatedComponent. View models from the default
 * factory are built through Hilt's activity factory.
 */
package app.callbacks2;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MapTrackingBaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile works with the double-checked lock, so other threads see a fully assigned manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the injection listener so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public MapTrackingBaseActivity() {
        super();
        addOnContextAvailableListener(new MapTrackingInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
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
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        // The platform's default factory is passed in as the delegate that Hilt's activity factory
        // builds on.
        return DefaultViewModelFactories.getActivityFactory(this, base);
    }
}
