/*
 * Creates GeoLocationViewModel instances for dependency injection, combining a
 * FusedLocationProviderClient and a LocationRepository drawn from two stored providers; create()
 * wraps the providers, and get() resolves them and builds the view model through newInstance.
 */
package com.rallerix.grgrider.viewmodels;

import com.google.android.gms.location.FusedLocationProviderClient;

import javax.inject.Provider;

import com.rallerix.grgrider.repositories.LocationRepository;

public final class GeoLocationViewModel_Factory implements Provider<GeoLocationViewModel> {
  /**
   * Supplies the location client, a Google Play services type.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public GeoLocationViewModel_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GeoLocationViewModel get() {
    // Resolves the location client provider before the repository provider, in the constructor's
    // parameter order, and does so again on every call, so whether instances are shared depends on
    // each provider's scope.
    return newInstance(fusedLocationProviderClientProvider.get(), locationRepositoryProvider.get());
  }

  public static GeoLocationViewModel_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GeoLocationViewModel_Factory(fusedLocationProviderClientProvider, locationRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a location client and a repository already in hand,
   * passed in that order, without providers.
   */
  public static GeoLocationViewModel newInstance(FusedLocationProviderClient fusedLocationProviderClient,
      LocationRepository locationRepository) {
    return new GeoLocationViewModel(fusedLocationProviderClient, locationRepository);
  }
}
