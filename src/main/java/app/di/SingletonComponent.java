package app.di;

import android.content.Context;

import com.google.protobuf.a1_2;
import com.rallerix.grgrider.database.AppDatabase;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.MapsApi;
import api.RiderApi;

import appcontext.AppContextModule;

import converter.JsonConverterFactory;

import di.CachedProvider;
import di.ScopedProvider;

import http.HttpClient;

import httputil.TimeoutUtils;

import immutable.ArrayFixedSet;
import immutable.FixedSet;

import json.JsonBuilder;
import json.JsonMapper;

import location.AddressResultRenderer;

import logging.HttpLogger;

import modules.ContextBindingHelper;

import network.NetworkModule;
import network.RequestInterceptor;

import persistence.DatabaseModule;

import prefs.PreferenceSource;

import provider.Provider2;

import rest.RestClient;

import storage.LocalDatabase;

import userstore.PreferenceStore;

/**
 * Root component with one provider per binding. All except retrofitFactoryProvider go through
 * ensureScoped. The API clients are not held here; createApiService and createMapsService build
 * them on each call.
 */
public final class SingletonComponent extends SingletonComponentBase {
  @Override
  public void inject() {
  }

  @Override
  public SingletonHolder a() {
    // a() and d() both return a new holder around this same component.
    return new SingletonHolder(self);
  }

  @Override
  public SingletonHolder d() {
    return new SingletonHolder(self);
  }

  /**
   * Always returns the empty set, whatever flags holds.
   */
  @Override
  public ArrayFixedSet getContextFixFlags() {
    // read only to initialize the set class
    int flags = FixedSet.FLAGS;
    return ArrayFixedSet.EMPTY;
  }

  // Creates the singleton binding selected by providerIndex.
  public static final class SwitchingProvider<T> implements Provider2<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // The case numbers must match the constructor: 0 user store, 1 preference source, 2 retrofit
      // factory, 3 HTTP client, 4 logger, 5 database. Renumber both together.
      switch (providerIndex) {
        case 0: {
          // This runs lazily, after the constructor has assigned every provider field, so
          // preferencesProvider is already set.
          return (T) new PreferenceStore(singletonComponent.preferencesProvider.get());
        }

        case 1: {
          Context context = singletonComponent.applicationContextModule.context;
          a1_2.b(context);
          return (T) new PreferenceSource(context);
        }

        case 2: {
          return (T) new NetworkModule.RetrofitFactory() {
            @Override
            public NetworkModule.RetrofitConfig create(String str) {
              // The client is read on each create call, so every config shares whatever
              // okHttpClientProvider returns.
              return new NetworkModule.RetrofitConfig(str, singletonComponent.okHttpClientProvider.get());
            }
          };
        }

        case 3: {
          HttpLogger loggingInterceptor = singletonComponent.loggingInterceptorProvider.get();
          HttpClient.Builder clientBuilder = new HttpClient.Builder();
          TimeUnit unit = TimeUnit.MINUTES;
          // All three timeouts use TimeoutUtils.durationMillis with MINUTES; the amount is decided
          // inside that helper.
          clientBuilder.writeTimeout = TimeoutUtils.durationMillis(unit);
          clientBuilder.readTimeout = TimeoutUtils.durationMillis(unit);
          clientBuilder.connectTimeout = TimeoutUtils.durationMillis(unit);
          // The order of these two adds fixes the order of the interceptor list: logger first,
          // then the request interceptor.
          clientBuilder.interceptors.add(loggingInterceptor);
          RequestInterceptor requestInterceptor = new RequestInterceptor();
          clientBuilder.interceptors.add(requestInterceptor);
          return (T) new HttpClient(clientBuilder);
        }

        case 4: {
          HttpLogger loggingInterceptor = new HttpLogger(0);
          loggingInterceptor.level = 4;
          return (T) loggingInterceptor;
        }

        case 5: {
          Context context = singletonComponent.applicationContextModule.context;
          a1_2.b(context);
          // The builder is given the application context rather than the module's context
          // directly.
          Context applicationContext = context.getApplicationContext();
          LocalDatabase.Builder databaseBuilder = ContextBindingHelper.newDatabaseBuilder(applicationContext, AppDatabase.class, "grg_database");
          databaseBuilder.migrationRequired = false;
          databaseBuilder.destructiveDowngradeAllowed = true;
          return (T) databaseBuilder.build();
        }

        default:
          // An index outside 0 to 5 means a provider was constructed with a wrong index; the error
          // carries that index.
          throw new AssertionError(providerIndex);
      }
    }

    public SwitchingProvider(SingletonComponent singletonComponent, int providerIndex) {
      this.singletonComponent = singletonComponent;
      this.providerIndex = providerIndex;
    }

    public final SingletonComponent singletonComponent;
    public final int providerIndex;
  }


  /**
   * Every call builds a new REST client, JSON mapper and converter. Only the HTTP client comes
   * from a provider.
   */
  public static RiderApi createApiService(SingletonComponent singletonComponent) {
    final NetworkModule.RetrofitFactory retrofitFactory = singletonComponent.retrofitFactoryProvider.get();
    final NetworkModule.RetrofitConfig retrofitInstance = retrofitFactory.create("https://backend.example/api/");
    RestClient.Builder builder = new RestClient.Builder();

    builder.baseUrl(retrofitInstance.baseUrl);

    JsonBuilder jsonBuilder = new JsonBuilder();
    jsonBuilder.lenient = true;
    JsonMapper gson = jsonBuilder.create();

    JsonConverterFactory gsonConverterFactory = new JsonConverterFactory(gson);

    builder.converterFactories.add(gsonConverterFactory);

    HttpClient client = retrofitInstance.client;
    // Throws NullPointerException with message "client == null" before the builder is given a null
    // call factory.
    Objects.requireNonNull(client, "client == null");
    builder.callFactory = client;

    RiderApi apiService = builder.build().create(RiderApi.class);
    a1_2.b(apiService);
    return apiService;
  }

  /**
   * Built the same way as createApiService; only the base URL and the interface created differ.
   */
  public static MapsApi createMapsService(SingletonComponent singletonComponent) {
    final NetworkModule.RetrofitFactory retrofitFactory = singletonComponent.retrofitFactoryProvider.get();
    final NetworkModule.RetrofitConfig retrofitInstance = retrofitFactory.create("https://maps.googleapis.com/");
    RestClient.Builder builder = new RestClient.Builder();

    builder.baseUrl(retrofitInstance.baseUrl);

    JsonBuilder jsonBuilder = new JsonBuilder();
    jsonBuilder.lenient = true;
    JsonMapper gson = jsonBuilder.create();

    JsonConverterFactory gsonConverterFactory = new JsonConverterFactory(gson);

    builder.converterFactories.add(gsonConverterFactory);

    HttpClient client = retrofitInstance.client;
    Objects.requireNonNull(client, "client == null");
    builder.callFactory = client;

    MapsApi apiService = builder.build().create(MapsApi.class);
    a1_2.b(apiService);
    return apiService;
  }

  public final SingletonComponent self = this;

  public Provider2<PreferenceSource> preferencesProvider;

  public Provider2<PreferenceStore> userStoreProvider;

  public Provider2<HttpLogger> loggingInterceptorProvider;

  public Provider2<HttpClient> okHttpClientProvider;

  public Provider2<NetworkModule.RetrofitFactory> retrofitFactoryProvider;

  public Provider2<AppDatabase> databaseProvider;

  public final ContextBindingHelper roomModule;

  public final AppContextModule applicationContextModule;

  public final NetworkModule networkModule;

  public final DatabaseModule coreModule;

  public final AddressResultRenderer locationModule;

  @SuppressWarnings("unchecked")
  public SingletonComponent(AddressResultRenderer locationModule,
      AppContextModule applicationContextModule,
      DatabaseModule coreModule,
      NetworkModule networkModule,
      ContextBindingHelper roomModule) {
    this.roomModule = roomModule;
    this.applicationContextModule = applicationContextModule;
    this.networkModule = networkModule;
    this.coreModule = coreModule;
    this.locationModule = locationModule;
    // Nothing is built here. Each SwitchingProvider reaches its dependencies through self only
    // when get() is first called.
    this.preferencesProvider = ScopedProvider.ensureScoped(new SwitchingProvider<PreferenceSource>(self, 1));
    this.userStoreProvider = ScopedProvider.ensureScoped(new SwitchingProvider<PreferenceStore>(self, 0));
    this.loggingInterceptorProvider = ScopedProvider.ensureScoped(new SwitchingProvider<HttpLogger>(self, 4));
    this.okHttpClientProvider = ScopedProvider.ensureScoped(new SwitchingProvider<HttpClient>(self, 3));
    // This provider is wrapped by hand. A plain SwitchingProvider is neither CachedProvider nor
    // ScopedProvider, so the CachedProvider wrapper is the one used.
    final Provider2 retrofitFactoryProviderDelegate = new SwitchingProvider<NetworkModule.RetrofitFactory>(self, 2);
    Object uninitialized = CachedProvider.UNINITIALIZED;
    // wrap in a caching provider unless it already caches
    this.retrofitFactoryProvider = retrofitFactoryProviderDelegate instanceof CachedProvider || retrofitFactoryProviderDelegate instanceof ScopedProvider ? retrofitFactoryProviderDelegate : new CachedProvider<NetworkModule.RetrofitFactory>(retrofitFactoryProviderDelegate);
    this.databaseProvider = ScopedProvider.ensureScoped(new SwitchingProvider<AppDatabase>(self, 5));
  }
}
