/*
 * Nests BindsModule, which declares CustomerOrderViewModel as a ViewModel binding, and KeyModule,
 * whose provide() returns that class's fully qualified name as a string key.
 */
package com.rallerix.grgrider.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CustomerOrderViewModel_HiltModules {
  private CustomerOrderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomerOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallerix.grgrider.viewmodels.CustomerOrderViewModel";
    }
  }
}
