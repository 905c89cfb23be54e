package di;

import app.di.SingletonComponent;

import gb.a_2;

public final class CachedProvider<T> implements a_2<T>
{

    public volatile Object value;

    public volatile a_2<T> factory;

    public static final Object UNINITIALIZED = new Object();

    public CachedProvider(SingletonComponent.InstanceProvider factory) {
        this.value = UNINITIALIZED;
        this.factory = factory;
    }

    @Override
    public final T get() {
        Object local = value;

        if (local == UNINITIALIZED) {
            a_2<T> provider = factory;
            if (provider == null) {
                local = value;
            } else {
                local = provider.get();
                // value is written before factory is cleared, so a caller that sees a null factory
                // re-reads value and finds the stored result.
                value = local;
                factory = null;
            }
        }

        @SuppressWarnings("unchecked") // safe by specification
        T typedLocal = (T) local;
        return typedLocal;
    }
}
