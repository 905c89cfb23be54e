package app.dashboard.callbacks;

/**
 * OrdersFragmentHilt casts its fragment component to this and injects the orders fragment once.
 */
public interface TabFragmentInjector {
   void injectTabFragment();
}
