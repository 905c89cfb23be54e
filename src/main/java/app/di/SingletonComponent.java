/*
 * Root of the component tree: every other component reaches shared objects through the providers
 * held here. Each provider is a SwitchingProvider tagged with an index. Its get runs the matching
 * switch case, and the wrapping provider keeps the first result. Providers call one another
 * lazily: the user store needs the preferences, and the OkHttp client needs the logging
 * interceptor. The Retrofit factory needs the client only when its create runs.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rallerix.grgrider.database.AppDatabase;
import com.rallerix.grgrider.utilities.helpers.SharedPrefs;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import api.MapsApi;
import api.RiderApi;

import location.AddressResultRenderer;

import modules.ContextBindingHelper;

import network.NetworkModule;
import network.RequestInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import persistence.DatabaseModule;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component with one provider per binding. All except retrofitFactoryProvider go through
 * DoubleCheck. The API clients are not held here; createApiService and createMapsService build
 * them on each call, at the base URLs the rider.api.url and maps.api.url system properties give
 * (the served ones by default).
 */
public final class SingletonComponent extends SingletonComponentBase {
  @Override
  public void inject() {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Both builders are new holders around this same component.
    return new SingletonHolder(self);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new SingletonHolder.ServiceBuilder(self);
  }

  /**
   * Always returns the empty set: nothing disables the fragment getContext fix.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  // Creates the singleton binding selected by providerIndex.
  public static final class SwitchingProvider<T> implements Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // providerIndex is fixed at construction. The constructor below pairs each index with the
      // field it fills, and those pairings must stay in step with these cases.
      switch (providerIndex) {
        case 0: {
          // Index 0 builds the wrapper around the default SharedPreferences, which
          // preferencesProvider creates once and then reuses.
          return (T) new SharedPrefs(singletonComponent.preferencesProvider.get());
        }

        case 1: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
          // Throws a NullPointerException if the module yields no context, so a null never reaches
          // the preferences lookup.
          Preconditions.checkNotNullFromProvides(context);
          return (T) PreferenceManager.getDefaultSharedPreferences(context);
        }

        case 2: {
          // The factory itself holds no client. Each create call fetches the singleton
          // OkHttpClient, so every RetrofitConfig it makes shares one client, whatever base URL is
          // passed.
          return (T) new NetworkModule.RetrofitFactory() {
            @Override
            public NetworkModule.RetrofitConfig create(String str) {
              return new NetworkModule.RetrofitConfig(str, singletonComponent.okHttpClientProvider.get());
            }
          };
        }

        case 3: {
          HttpLoggingInterceptor loggingInterceptor = singletonComponent.loggingInterceptorProvider.get();
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.MINUTES;
          // All three timeouts are one minute.
          clientBuilder.writeTimeout(1, unit);
          clientBuilder.readTimeout(1, unit);
          clientBuilder.connectTimeout(1, unit);
          // Application interceptors run in the order they are added. The logger therefore records
          // each request before RequestInterceptor handles it, and records the response after.
          clientBuilder.addInterceptor(loggingInterceptor);
          RequestInterceptor requestInterceptor = new RequestInterceptor();
          clientBuilder.addInterceptor(requestInterceptor);
          return (T) clientBuilder.build();
        }

        case 4: {
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          // BODY level logs headers and full bodies of every request and response sent through the
          // shared client.
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
          return (T) loggingInterceptor;
        }

        case 5: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          Context applicationContext = context.getApplicationContext();
          RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(applicationContext, AppDatabase.class, "grg_database");
          // When the schema version changes without a migration, Room drops and recreates the
          // tables, so stored rows are lost instead of the database failing to open.
          databaseBuilder.fallbackToDestructiveMigration();
          return (T) databaseBuilder.build();
        }

        default:
          // Any index other than 0 to 5 fails here, on the first get, not at construction.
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
   * Each call builds a new Retrofit instance and API proxy over the one shared OkHttpClient; only
   * the client and the factory are reused.
   */
  public static RiderApi createApiService(SingletonComponent singletonComponent) {
    final NetworkModule.RetrofitFactory retrofitFactory = singletonComponent.retrofitFactoryProvider.get();
    // Retrofit rejects a base URL whose path does not end in a slash, so a value set through the
    // property needs the trailing slash.
    final NetworkModule.RetrofitConfig retrofitInstance = retrofitFactory.create(System.getProperty("rider.api.url", "https://backend.example/api/"));
    Retrofit.Builder builder = new Retrofit.Builder();

    builder.baseUrl(retrofitInstance.baseUrl);

    GsonBuilder jsonBuilder = new GsonBuilder();
    // Lenient parsing lets Gson accept some malformed JSON, such as unquoted names, instead of
    // failing.
    jsonBuilder.setLenient();
    Gson gson = jsonBuilder.create();

    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);

    builder.addConverterFactory(gsonConverterFactory);

    OkHttpClient client = retrofitInstance.client;
    Objects.requireNonNull(client, "client == null");
    builder.client(client);

    RiderApi apiService = builder.build().create(RiderApi.class);
    Preconditions.checkNotNullFromProvides(apiService);
    return apiService;
  }

  /**
   * Follows the same steps as createApiService, but for the maps interface and the maps.api.url
   * base; the two differ only in URL and interface.
   */
  public static MapsApi createMapsService(SingletonComponent singletonComponent) {
    final NetworkModule.RetrofitFactory retrofitFactory = singletonComponent.retrofitFactoryProvider.get();
    final NetworkModule.RetrofitConfig retrofitInstance = retrofitFactory.create(System.getProperty("maps.api.url", "https://maps.googleapis.com/"));
    Retrofit.Builder builder = new Retrofit.Builder();

    builder.baseUrl(retrofitInstance.baseUrl);

    GsonBuilder jsonBuilder = new GsonBuilder();
    jsonBuilder.setLenient();
    Gson gson = jsonBuilder.create();

    GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);

    builder.addConverterFactory(gsonConverterFactory);

    OkHttpClient client = retrofitInstance.client;
    Objects.requireNonNull(client, "client == null");
    builder.client(client);

    MapsApi apiService = builder.build().create(MapsApi.class);
    Preconditions.checkNotNullFromProvides(apiService);
    return apiService;
  }

  public final SingletonComponent self = this;

  /**
   * These provider fields are not final, and providers read them at get time, so reassigning one
   * changes what later gets return.
   */
  public Provider<SharedPreferences> preferencesProvider;

  public Provider<SharedPrefs> userStoreProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<NetworkModule.RetrofitFactory> retrofitFactoryProvider;

  public Provider<AppDatabase> databaseProvider;

  public final ContextBindingHelper roomModule;

  /**
   * Source of the application context for the preferences, the database and the location client.
   */
  public final ApplicationContextModule applicationContextModule;

  public final NetworkModule networkModule;

  public final DatabaseModule coreModule;

  public final AddressResultRenderer locationModule;

  @SuppressWarnings("unchecked")
  public SingletonComponent(AddressResultRenderer locationModule,
      ApplicationContextModule applicationContextModule,
      DatabaseModule coreModule,
      NetworkModule networkModule,
      ContextBindingHelper roomModule) {
    this.roomModule = roomModule;
    this.applicationContextModule = applicationContextModule;
    this.networkModule = networkModule;
    this.coreModule = coreModule;
    this.locationModule = locationModule;
    // Every field is assigned here before any provider's get runs, so the order of these lines
    // does not matter. self is already set because field initializers run before this body.
    this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(self, 1));
    this.userStoreProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefs>(self, 0));
    this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(self, 4));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 3));
    // The retrofit factory is held by a SingleCheck: one instance, without DoubleCheck's lock.
    final Provider<NetworkModule.RetrofitFactory> retrofitFactoryProviderDelegate = new SwitchingProvider<NetworkModule.RetrofitFactory>(self, 2);
    this.retrofitFactoryProvider = SingleCheck.provider(retrofitFactoryProviderDelegate);
    // One Room database per component; the repositories in the service and view-model components
    // all receive this instance.
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(self, 5));
  }
}
