/*
 * Builds CustomerOrderViewModel instances for dependency injection, giving each one an
 * OrderViewModel taken from the stored provider, which is named customerOrderRepositoryProvider.
 */
package com.rallerix.grgrider.viewmodels;

import javax.inject.Provider;

import app.repository.coroutines.OrderViewModel;

public final class CustomerOrderViewModel_Factory implements Provider<CustomerOrderViewModel> {
  private final Provider<OrderViewModel> customerOrderRepositoryProvider;

  public CustomerOrderViewModel_Factory(
      Provider<OrderViewModel> customerOrderRepositoryProvider) {
    this.customerOrderRepositoryProvider = customerOrderRepositoryProvider;
  }

  @Override
  public CustomerOrderViewModel get() {
    // Calls the provider once per get(), so each new view model receives whatever OrderViewModel
    // the provider returns at that moment.
    return newInstance(customerOrderRepositoryProvider.get());
  }

  public static CustomerOrderViewModel_Factory create(
      Provider<OrderViewModel> customerOrderRepositoryProvider) {
    return new CustomerOrderViewModel_Factory(customerOrderRepositoryProvider);
  }

  /**
   * Static path that constructs the view model from an OrderViewModel passed in, without any
   * provider.
   */
  public static CustomerOrderViewModel newInstance(OrderViewModel customerOrderRepository) {
    return new CustomerOrderViewModel(customerOrderRepository);
  }
}
