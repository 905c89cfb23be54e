/*
 * Provides the OrderPayloadViewModel key string through the Provider interface: get() and
 * provide() both read KeyModule.provide() and let Dagger's non-null check throw if the key were
 * null.
 */
package com.rallerix.grgrider.viewmodels;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderPayloadViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderPayloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = OrderPayloadViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holds the single factory instance, created on first class load, so create() returns the same
   * object every time.
   */
  public static final class InstanceHolder {
    private static final OrderPayloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPayloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
