package app.callbacks2;

public interface RefreshListener {

  /**
   * Single-method callback; onRefresh takes no arguments and returns nothing.
   */
  void onRefresh();
}
