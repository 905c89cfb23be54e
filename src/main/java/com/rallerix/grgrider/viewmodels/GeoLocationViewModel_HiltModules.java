/*
 * Groups an abstract BindsModule, binding GeoLocationViewModel as a ViewModel, with a KeyModule
 * that returns the view model's fully qualified class name as its key.
 */
package com.rallerix.grgrider.viewmodels;

import androidx.lifecycle.ViewModel;

public final class GeoLocationViewModel_HiltModules {
  private GeoLocationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GeoLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallerix.grgrider.viewmodels.GeoLocationViewModel";
    }
  }
}
