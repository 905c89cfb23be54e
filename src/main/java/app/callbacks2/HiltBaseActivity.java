package app.callbacks2;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that creates its ActivityComponentManager lazily and wraps the default ViewModel
 * factory.
 */
public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public HiltBaseActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new CustomerOrderContextListener(this));
  }

  /**
   * Returns the default {@code ViewModelProvider.Factory} for this Activity, wrapped by
   * {@code DefaultViewModelFactories}.
   *
   * @return the default {@code ViewModelProvider.Factory} for this Activity
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component associated with this activity, creating the component manager
   * on first use.
   *
   * @return the generated component associated with this activity
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so concurrent callers create only one manager.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

}
