/*
 * Provider that calls its wrapped factory on the first get(), stores the result in value and drops
 * the factory, so later calls return the stored object. The UNINITIALIZED sentinel marks the
 * not-yet-computed state, so a null result still counts as computed.
 */
package di;

import javax.inject.Provider;

public final class CachedProvider<T> implements Provider<T>
{

    public volatile Object value;

    public volatile Provider<T> factory;

    public static final Object UNINITIALIZED = new Object();

    public CachedProvider(Provider<T> factory) {
        this.value = UNINITIALIZED;
        this.factory = factory;
    }

    @Override
    public final T get() {
        Object local = value;

        if (local == UNINITIALIZED) {
            Provider<T> provider = factory;
            // A cleared factory means a result has already been stored, because value is written
            // before factory is nulled. So value is read again to pick up that result.
            if (provider == null) {
                local = value;
            } else {
                local = provider.get();
                value = local;
                factory = null;
            }
        }

        @SuppressWarnings("unchecked") // safe by specification
        T typedLocal = (T) local;
        return typedLocal;
    }
}
