/*
 * Base activity that sets up Hilt injection. The constructor registers a HiltInjectionListener,
 * which asks for the activity component once a context is available and injects the activity. The
 * component manager is created on first request with double-checked locking, and view models come
 * from Hilt's activity factory wrapped around the default one.
 */
package app.dashboard.callbacks;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that a manager created under the lock is seen fully built by threads that skip
    * the lock.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by HiltInjectionListener so injection runs only once per instance.
    */
   public boolean injected = false;

   public HiltActivityBase() {
      this.addOnContextAvailableListener(new HiltInjectionListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Checked once before taking the lock and again inside it, so concurrent first calls still
      // create a single manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models can receive Hilt-provided dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
