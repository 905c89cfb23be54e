package app.callbacks2;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that creates its ActivityComponentManager lazily and wraps the default ViewModel
 * factory.
 */
public abstract class HiltBaseForgotPasswordActivity extends androidx.appcompat.app.AppCompatActivity implements
    dagger.hilt.internal.GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public HiltBaseForgotPasswordActivity() {
    super();
    // Registered in the constructor so HiltContextListener runs when the context becomes
    // available; its injected check keeps it to once.
    addOnContextAvailableListener(new HiltContextListener(this));
  }

  /**
   * Returns the default {@code ViewModelProvider.Factory} for this Activity, wrapped by
   * {@code oa.a_2}.
   *
   * @return the default {@code ViewModelProvider.Factory} for this Activity
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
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
