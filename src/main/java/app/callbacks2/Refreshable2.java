package app.callbacks2;

/**
 * Single-method callback with no arguments and no result.
 */
public interface Refreshable2 {
    void refresh2();
}
