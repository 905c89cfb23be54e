package app.callbacks2;

/**
 * Injection entry point of the address screen's Hilt component.
 */
public interface RetryListener {

  void injectAddressActivity();
}
