package app.dashboard.callbacks;

/**
 * MapFragmentHilt casts its fragment component to this and injects the map fragment once.
 */
public interface PageFragmentInjector {
   void injectPageFragment();
}
