/*
 * Creates AboutUsViewModel instances for dependency injection: get() takes an AboutUsRepository
 * from the stored provider on every call and passes it to newInstance, so each call builds a new
 * view model.
 */
package com.rallerix.grgrider.viewmodels;

import javax.inject.Provider;

import app.repository.coroutines.AboutUsRepository;

public final class AboutUsViewModel_Factory implements Provider<AboutUsViewModel> {
  private final Provider<AboutUsRepository> repositoryProvider;

  public AboutUsViewModel_Factory(Provider<AboutUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutUsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AboutUsViewModel_Factory create(Provider<AboutUsRepository> repositoryProvider) {
    return new AboutUsViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and hands the given repository straight to the view model constructor.
   */
  public static AboutUsViewModel newInstance(AboutUsRepository repository) {
    return new AboutUsViewModel(repository);
  }
}
