/*
 * Fills the tracking and messaging services' fields from the singleton component. SharedPrefs and
 * the database come from DoubleCheck providers and are the same instances everywhere. Each
 * repository and API client is built new for the service that receives it.
 */
package app.di;

import com.rallerix.grgrider.database.AppDatabase;
import com.rallerix.grgrider.services.RiderMessagingService;
import com.rallerix.grgrider.services.RiderTrackingService;

import com.rallerix.grgrider.repositories.AuthenticationRepository;
import com.rallerix.grgrider.repositories.LocationRepository;
import com.rallerix.grgrider.repositories.OrderPayloadRepository;
import com.rallerix.grgrider.utilities.helpers.SharedPrefs;

import api.RiderApi;

public final class ServiceComponent extends ServiceComponentBase {
  @Override
  public void injectTrackingService(RiderTrackingService riderTrackingService) {
    riderTrackingService.sharedPrefs = singletonComponent.userStoreProvider.get();
    // createMapsService builds a new Retrofit client on every call; only the OkHttpClient
    // underneath it is shared.
    riderTrackingService.mLocationRepository = new LocationRepository(singletonComponent.databaseProvider.get(), SingletonComponent.createMapsService(singletonComponent));
  }

  @Override
  public void injectMessagingService(RiderMessagingService riderMessagingService) {
    riderMessagingService.sharedPrefs = singletonComponent.userStoreProvider.get();
    AppDatabase database = singletonComponent.databaseProvider.get();
    RiderApi apiService = SingletonComponent.createApiService(singletonComponent);
    SharedPrefs preferenceStore = singletonComponent.userStoreProvider.get();
    riderMessagingService.mOrderPayloadRepository = new OrderPayloadRepository(database, apiService, preferenceStore);
    // The two repositories get separate API objects from two createApiService calls, but the same
    // database and SharedPrefs instances.
    RiderApi authApiService = SingletonComponent.createApiService(singletonComponent);
    SharedPrefs authPreferenceStore = singletonComponent.userStoreProvider.get();
    AppDatabase authDatabase = singletonComponent.databaseProvider.get();
    riderMessagingService.mAuthenticationRepository = new AuthenticationRepository(authDatabase, authApiService, authPreferenceStore);
  }

  public final SingletonComponent singletonComponent;

  public ServiceComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
