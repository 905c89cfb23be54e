/*
 * Computes one value from a factory on first use and caches it, using double-checked locking on
 * the volatile instance field.
 */
package app.integrity;

public final class SingleCheckProvider implements Provider2 {
    public volatile Provider2 factory;
    public volatile Object instance;


    public SingleCheckProvider(ProviderFactory factory){
        instance = UNINITIALIZED;
        this.factory = factory;
    }

    @Override
    public Object get() {
        Object result = instance;
        // The first read takes no lock, so once instance is set, later calls return it without
        // synchronizing.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    Object currentInstance = instance;

                    // The monitor is reentrant, so factory.get() can call back into get() on the
                    // same thread and store a value. If that value differs from the new result,
                    // this throws.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {

                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;

                    // Dropping the factory lets it be garbage collected, and it is never read
                    // again because instance is no longer UNINITIALIZED.
                    factory = null;

                }

            }

        }

        return result;
    }

    /**
     * Sentinel compared by identity, so a null from the factory is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
}
