/*
 * Creates FirebaseViewModel instances for dependency injection from two stored providers, one for
 * FirebaseRepository and one for SharedPrefs; get() draws a fresh value from each and hands both
 * to newInstance.
 */
package com.rallerix.grgrider.viewmodels;

import javax.inject.Provider;

import com.rallerix.grgrider.utilities.helpers.SharedPrefs;

import app.repository.coroutines.FirebaseRepository;

public final class FirebaseViewModel_Factory implements Provider<FirebaseViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public FirebaseViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FirebaseViewModel get() {
    // The repository provider is called before the SharedPrefs provider, matching the
    // constructor's parameter order, and both are queried again on every get().
    return newInstance(firebaseRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static FirebaseViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new FirebaseViewModel_Factory(firebaseRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Builds the view model from a repository and SharedPrefs already in hand, in that argument
   * order, with no providers involved.
   */
  public static FirebaseViewModel newInstance(FirebaseRepository firebaseRepository,
      SharedPrefs sharedPrefs) {
    return new FirebaseViewModel(firebaseRepository, sharedPrefs);
  }
}
