/*
 * Memoizes a provider's result with double-checked locking. get() reads the volatile value, and
 * only while it still holds the UNINITIALIZED sentinel does it lock, recheck, call the factory
 * once, store the result and release the factory. ensureScoped returns a ScopedProvider unchanged
 * and wraps anything else, so wrapping twice adds no extra layer.
 */
package di;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider<T> factory;
  public volatile Object value = UNINITIALIZED;
  public ScopedProvider(Provider<T> provider) {
    factory = provider;
  }

  public static <P extends Provider<T>, T> Provider<T> ensureScoped(P provider) {
    if (provider instanceof ScopedProvider) {
      return provider;
    }
    return new ScopedProvider<>(provider);
  }
  /**
   * Throws when a nested call stored a result that differs by identity from the one now returned.
   * An unset sentinel or the same object passes.
   */
  public static void checkRecursion(Object lastObj, Object currentObj) {
    if (lastObj != UNINITIALIZED && lastObj != currentObj) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results:"
              + " "
              + lastObj
              + " & "
              + currentObj
              + "."
              + " This is likely due to a circular dependency.");
    }
  }

  @Override
  public final T get() {
    Object result = value;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // Reads value again rather than reusing the local, because a call on the same thread can
          // re-enter this reentrant lock during factory.get() and store a result.
          checkRecursion(value, result);
          value = result;
          // Nulling the factory after value is published lets it be collected. Later calls never
          // reach it, since value is no longer the sentinel.
          factory = null;
        }
      }
    }

    @SuppressWarnings("unchecked")
    T typedResult = (T) result;
    return typedResult;
  }
}
