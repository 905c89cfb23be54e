package app.callbacks2;

/**
 * Single no-argument callback; what onAction does is left to each implementation.
 */
public interface ActionCallback {
    void onAction();
}
