package app.callbacks2;

/**
 * Single-method callback; onRetry takes no arguments and returns nothing.
 */
public interface RetryListener {

  void onRetry();
}
