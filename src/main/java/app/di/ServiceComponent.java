package app.di;

import com.rallerix.grgrider.database.AppDatabase;
import com.rallerix.grgrider.services.RiderMessagingService;
import com.rallerix.grgrider.services.RiderTrackingService;

import app.repository.coroutines.AccountViewModel;
import app.repository.coroutines.LocationRepository;
import app.repository.coroutines.OrderPayloadRepository;

import api.RiderApi;

import userstore.PreferenceStore;

/**
 * Injects the tracking and messaging services from the singleton component.
 */
public final class ServiceComponent extends ServiceComponentBase {
  @Override
  public void injectTrackingService(RiderTrackingService riderTrackingService) {
    riderTrackingService.sharedPrefs = singletonComponent.userStoreProvider.get();
    // A new maps client is built on every injection; only the database comes from a scoped
    // provider.
    riderTrackingService.locationRepository = new LocationRepository(singletonComponent.databaseProvider.get(), SingletonComponent.createMapsService(singletonComponent));
  }

  @Override
  public void injectMessagingService(RiderMessagingService riderMessagingService) {
    riderMessagingService.sharedPrefs = singletonComponent.userStoreProvider.get();
    // Each repository gets its own RiderApi from createApiService. The database and user store are
    // read again from the scoped providers for each one.
    AppDatabase database = singletonComponent.databaseProvider.get();
    RiderApi apiService = SingletonComponent.createApiService(singletonComponent);
    PreferenceStore preferenceStore = singletonComponent.userStoreProvider.get();
    riderMessagingService.orderPayloadRepository = new OrderPayloadRepository(database, apiService, preferenceStore);
    RiderApi authApiService = SingletonComponent.createApiService(singletonComponent);
    PreferenceStore authPreferenceStore = singletonComponent.userStoreProvider.get();
    AppDatabase authDatabase = singletonComponent.databaseProvider.get();
    riderMessagingService.authenticationRepository = new AccountViewModel(authDatabase, authApiService, authPreferenceStore);
  }

  public final SingletonComponent singletonComponent;

  public ServiceComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
