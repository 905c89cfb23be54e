package app.callbacks2;

/**
 * Single-method callback with no arguments and no result.
 */
public interface TaskCallback {
    void run();
}
