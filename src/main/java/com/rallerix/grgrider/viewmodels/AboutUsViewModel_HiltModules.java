/*
 * Holds two nested holders: BindsModule declares an abstract binding from AboutUsViewModel to
 * ViewModel, and KeyModule returns the view model's fully qualified class name as a string key.
 */
package com.rallerix.grgrider.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AboutUsViewModel_HiltModules {
  private AboutUsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AboutUsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallerix.grgrider.viewmodels.AboutUsViewModel";
    }
  }
}
