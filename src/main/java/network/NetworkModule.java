package network;

import okhttp3.OkHttpClient;

/**
 * The network module that SingletonComponent is built with. A RetrofitFactory pairs a base URL
 * with the shared HTTP client; createApiService and createMapsService build their REST clients
 * from that pair.
 */
public final class NetworkModule {
  public interface RetrofitFactory {
    RetrofitConfig create(String baseUrl);
  }

  public static final class RetrofitConfig {
    public final String baseUrl;
    public final OkHttpClient client;

    public RetrofitConfig(String baseUrl, OkHttpClient client) {
      this.baseUrl = baseUrl;
      this.client = client;
    }
  }
}
