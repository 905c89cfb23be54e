/*
 * Hilt activity plumbing for the about-us screen. The constructor registers a context-available
 * listener; on its first run the listener casts the lazily built component to AboutUsInjector and
 * calls injectAboutUsActivity. generatedComponent creates the ActivityComponentManager at most
 * once. getDefaultViewModelProviderFactory wraps the platform default in Hilt's activity factory.
 */
package app.aboutus.handlers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class of the about-us screen that creates its Hilt component lazily
 * and has it injected once a context is available.
 */
public abstract class AboutUsBaseActivity extends AppCompatActivity implements GeneratedComponentManager {

  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before injecting, so a later run of the listener on the same instance skips injection.
   */
  public boolean injected = false;

  public AboutUsBaseActivity() {
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((AboutUsInjector) generatedComponent()).injectAboutUsActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips the lock once the manager exists; volatile makes a manager built on
    // one thread visible to others.
    if (componentManager == null) {
      synchronized (lock) {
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
