/*
 * Builds view models on request. getHiltViewModelMap maps each view model's class name to a
 * provider, and Hilt's factory looks up a requested view model there by that name. Each provider
 * is a SwitchingProvider with a fixed index, and its get builds a new view model and a new
 * repository on every call, with no caching. Repositories receive the singleton database and
 * SharedPrefs plus a newly built API client.
 */
package app.di;

import android.content.Context;

import com.rallerix.grgrider.database.AppDatabase;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;
import com.rallerix.grgrider.viewmodels.FirebaseViewModel;
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel;
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel;

import api.MapsApi;
import api.RiderApi;

import app.repository.coroutines.AboutUsRepository;
import app.repository.coroutines.FirebaseRepository;
import com.rallerix.grgrider.repositories.OrderPayloadRepository;
import app.repository.coroutines.OrderViewModel;
import com.rallerix.grgrider.repositories.AuthenticationRepository;
import com.rallerix.grgrider.repositories.LocationRepository;

import androidx.lifecycle.ViewModel;

import com.rallerix.grgrider.utilities.helpers.SharedPrefs;

import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;


public final class ViewModelComponent extends ViewModelComponentBase {
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for six entries. The map is built again on each call but holds the same provider
    // objects.
    MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(6);
    // Keys are fully qualified class names, so renaming or moving a view model class means
    // updating its key here, or Hilt finds no provider for it.
    mapBuilder.put("com.rallerix.grgrider.viewmodels.AboutUsViewModel", this.aboutUsProvider);
    mapBuilder.put("com.rallerix.grgrider.viewmodels.AuthenticationViewModel", this.authenticationProvider);
    mapBuilder.put("com.rallerix.grgrider.viewmodels.CustomerOrderViewModel", this.customerOrderProvider);
    mapBuilder.put("com.rallerix.grgrider.viewmodels.FirebaseViewModel", this.firebaseProvider);
    mapBuilder.put("com.rallerix.grgrider.viewmodels.GeoLocationViewModel", this.geoLocationProvider);
    mapBuilder.put("com.rallerix.grgrider.viewmodels.OrderPayloadViewModel", this.orderPayloadProvider);
    return mapBuilder.build();
  }

  // Creates the view model selected by providerIndex.
  public static final class SwitchingProvider<T> implements Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // The index chosen in the constructor picks the case. For example, firebaseProvider was made
      // with 3, so its get builds a FirebaseViewModel.
      switch (providerIndex) {
        case 0: {
          // A new API client per view model, since createApiService builds one per call.
          RiderApi apiService = SingletonComponent.createApiService(viewModelComponent.singletonComponent);
          SharedPrefs preferenceStore = viewModelComponent.singletonComponent.userStoreProvider.get();
          AppDatabase database = viewModelComponent.singletonComponent.databaseProvider.get();
          return (T) new AboutUsViewModel(new AboutUsRepository(database, apiService, preferenceStore));
        }

        case 1: {
          RiderApi apiService = SingletonComponent.createApiService(viewModelComponent.singletonComponent);
          SharedPrefs preferenceStore = viewModelComponent.singletonComponent.userStoreProvider.get();
          AppDatabase database = viewModelComponent.singletonComponent.databaseProvider.get();
          return (T) new AuthenticationViewModel(new AuthenticationRepository(database, apiService, preferenceStore));
        }

        case 2: {
          RiderApi apiService = SingletonComponent.createApiService(viewModelComponent.singletonComponent);
          SharedPrefs preferenceStore = viewModelComponent.singletonComponent.userStoreProvider.get();
          AppDatabase database = viewModelComponent.singletonComponent.databaseProvider.get();
          return (T) new CustomerOrderViewModel(new OrderViewModel(database, apiService, preferenceStore));
        }

        case 3:
        // singletonComponent and viewModelComponent.singletonComponent are the same object,
        // because the constructor passes its own argument to both, so mixing them here changes
        // nothing.
        return (T) new FirebaseViewModel(new FirebaseRepository(viewModelComponent.singletonComponent.userStoreProvider.get(), viewModelComponent.singletonComponent.databaseProvider.get()), singletonComponent.userStoreProvider.get());

        case 4: {
          // The fused location client comes from the application context held by the singleton
          // component; a null context throws before it is used.
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
          dagger.internal.Preconditions.checkNotNullFromProvides(context);
          com.google.android.gms.location.FusedLocationProviderClient locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
          AppDatabase database = viewModelComponent.singletonComponent.databaseProvider.get();
          // Uses the maps client, not the rider API, so the location repository talks to the
          // maps.api.url base.
          MapsApi mapsService = SingletonComponent.createMapsService(viewModelComponent.singletonComponent);
          return (T) new GeoLocationViewModel(locationClient, new LocationRepository(database, mapsService));
        }

        case 5:
        // As in case 3, the singleton SharedPrefs is passed twice, once inside the repository and
        // once to the view model, and both are the same instance.
        return (T) new OrderPayloadViewModel(new OrderPayloadRepository(viewModelComponent.singletonComponent.databaseProvider.get(), SingletonComponent.createApiService(viewModelComponent.singletonComponent), viewModelComponent.singletonComponent.userStoreProvider.get()), singletonComponent.userStoreProvider.get());

        default:
        // No index the constructor assigns reaches this; any other index throws on get.
        throw new AssertionError(providerIndex);
      }
    }

    public SwitchingProvider(SingletonComponent singletonComponent,
        ViewModelComponent viewModelComponent, int providerIndex) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.providerIndex = providerIndex;
    }

    public final SingletonComponent singletonComponent;
    public final ViewModelComponent viewModelComponent;
    public final int providerIndex;
  }

  public final SingletonComponent singletonComponent;

  /**
   * Declared with the raw SwitchingProvider type, so they fit the Provider<ViewModel> map without
   * casts; the generic argument given at construction is not checked.
   */
  public SwitchingProvider aboutUsProvider;

  public SwitchingProvider authenticationProvider;

  public SwitchingProvider customerOrderProvider;

  public SwitchingProvider firebaseProvider;

  public SwitchingProvider geoLocationProvider;

  public SwitchingProvider orderPayloadProvider;

  /**
   * The retained component is accepted but not stored; only the singleton component is used.
   */
  public ViewModelComponent(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.aboutUsProvider = new SwitchingProvider<AboutUsViewModel>(singletonComponent, this, 0);
    this.authenticationProvider = new SwitchingProvider<AuthenticationViewModel>(singletonComponent, this, 1);
    this.customerOrderProvider = new SwitchingProvider<CustomerOrderViewModel>(singletonComponent, this, 2);
    this.firebaseProvider = new SwitchingProvider<FirebaseViewModel>(singletonComponent, this, 3);
    this.geoLocationProvider = new SwitchingProvider<GeoLocationViewModel>(singletonComponent, this, 4);
    this.orderPayloadProvider = new SwitchingProvider<OrderPayloadViewModel>(singletonComponent, this, 5);
  }
}
