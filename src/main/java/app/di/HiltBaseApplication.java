package app.di;

import android.app.Application;

import com.rallerix.grgrider.GRGRiderApplication;

import component.GeneratedComponentOwner;

public abstract class HiltBaseApplication  extends Application
        implements GeneratedComponentOwner {

  public final dagger.hilt.android.internal.managers.d componentManager =
      new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object generatedComponent() {
    return componentManager.b();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag limits injection to the first onCreate, and injection runs before super.onCreate.
    if (!injected) {
      injected = true;
      ApplicationInjector applicationInjector = (ApplicationInjector) generatedComponent();
      // This cast throws ClassCastException unless the running subclass is GRGRiderApplication.
      GRGRiderApplication application = (GRGRiderApplication) this;
      applicationInjector.inject();
    }

    super.onCreate();
  }
}
