/*
 * Creates OrderPayloadViewModel instances for dependency injection from two stored providers, one
 * for OrderPayloadRepository and one for SharedPrefs; create() wraps them, and get() resolves both
 * and builds the view model through newInstance.
 */
package com.rallerix.grgrider.viewmodels;

import javax.inject.Provider;

import com.rallerix.grgrider.repositories.OrderPayloadRepository;
import com.rallerix.grgrider.utilities.helpers.SharedPrefs;

public final class OrderPayloadViewModel_Factory implements Provider<OrderPayloadViewModel> {
  private final Provider<OrderPayloadRepository> orderPayloadRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public OrderPayloadViewModel_Factory(
      Provider<OrderPayloadRepository> orderPayloadRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.orderPayloadRepositoryProvider = orderPayloadRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OrderPayloadViewModel get() {
    // The repository provider is called before the SharedPrefs provider, matching the
    // constructor's argument order, and both are queried afresh on every get(), so sharing depends
    // on each provider's scope.
    return newInstance(orderPayloadRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static OrderPayloadViewModel_Factory create(
      Provider<OrderPayloadRepository> orderPayloadRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new OrderPayloadViewModel_Factory(orderPayloadRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Builds the view model from a repository and SharedPrefs already in hand, in that order,
   * bypassing the providers.
   */
  public static OrderPayloadViewModel newInstance(OrderPayloadRepository orderPayloadRepository,
      SharedPrefs sharedPrefs) {
    return new OrderPayloadViewModel(orderPayloadRepository, sharedPrefs);
  }
}
