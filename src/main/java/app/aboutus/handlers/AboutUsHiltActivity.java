package app.aboutus.handlers;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class of the feedback screen that creates its Hilt component lazily
 * and has it injected once a context is available.
 */
public abstract class AboutUsHiltActivity extends AppCompatActivity implements GeneratedComponentManager {

  // Created on first access and cached for the lifetime of the activity.
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field plus the re-check under the lock ensure that only
    // one ActivityComponentManager is ever created.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  /**
   * Flipped by FeedbackContextListener so injection happens once per activity instance.
   */
  public boolean injected = false;

  public AboutUsHiltActivity() {
    // Registered in the constructor so the listener exists before any context becomes available.
    addOnContextAvailableListener(new FeedbackContextListener(this));
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default view-model factory is passed through ViewModelFactoryProvider rather than used
    // directly.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
