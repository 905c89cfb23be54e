package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks the server for JSON on every call, so its error replies come as JSON too. The
 * Authorization header is not added here: each call that needs it passes it.
 */
public final class RequestInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
  }
}
