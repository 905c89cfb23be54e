package com.rallerix.grgrider.viewmodels;

import javax.inject.Provider;

import app.repository.coroutines.AccountViewModel;

/**
 * Each get() builds a new AuthenticationViewModel from the AccountViewModel its provider yields.
 */
public final class AuthenticationViewModel_Factory implements Provider<AuthenticationViewModel> {
  private final Provider<AccountViewModel> repositoryProvider;

  public AuthenticationViewModel_Factory(Provider<AccountViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // The dependency is fetched on every call; its provider's scope decides sharing.
    return newInstance(repositoryProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AccountViewModel> repositoryProvider) {
    return new AuthenticationViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from an instance the caller already holds.
   */
  public static AuthenticationViewModel newInstance(AccountViewModel repository) {
    return new AuthenticationViewModel(repository);
  }
}
