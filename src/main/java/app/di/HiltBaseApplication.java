/*
 * Application base that owns the root component. The supplier builds a SingletonComponent with
 * fresh modules, and Hilt's ApplicationComponentManager creates it on the first generatedComponent
 * call and returns that same instance afterwards. onCreate triggers that creation and runs the
 * injection hook before the platform's own setup.
 */
package app.di;

import android.app.Application;

import com.rallerix.grgrider.GRGRiderApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import location.AddressResultRenderer;
import modules.ContextBindingHelper;
import network.NetworkModule;
import persistence.DatabaseModule;

public abstract class HiltBaseApplication  extends Application
        implements GeneratedComponentManager<Object> {

  /**
   * Created along with the application object, but the supplier runs only when a component is
   * first requested.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new SingletonComponent(new AddressResultRenderer(), new ApplicationContextModule(HiltBaseApplication.this),
              new DatabaseModule(), new NetworkModule(), new ContextBindingHelper());
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from injecting twice.
    if (!injected) {
      injected = true;
      ApplicationInjector applicationInjector = (ApplicationInjector) generatedComponent();
      GRGRiderApplication application = (GRGRiderApplication) this;
      applicationInjector.inject();
    }

    super.onCreate();
  }
}
