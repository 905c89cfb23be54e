/*
 * Connects AuthenticationViewModel creation to dependency injection: create() wraps a repository
 * provider in a factory, and get() later pulls a repository from that provider and builds the view
 * model through newInstance.
 */
package com.rallerix.grgrider.viewmodels;

import javax.inject.Provider;

import com.rallerix.grgrider.repositories.AuthenticationRepository;

/**
 * Each get() builds a new AuthenticationViewModel from the AuthenticationRepository its provider yields.
 */
public final class AuthenticationViewModel_Factory implements Provider<AuthenticationViewModel> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public AuthenticationViewModel_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is queried on every call, so whether view models share one repository depends on
   * how that provider is scoped.
   */
  @Override
  public AuthenticationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new AuthenticationViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository already in hand, with no provider
   * involved.
   */
  public static AuthenticationViewModel newInstance(AuthenticationRepository repository) {
    return new AuthenticationViewModel(repository);
  }
}
