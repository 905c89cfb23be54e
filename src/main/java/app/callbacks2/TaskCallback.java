package app.callbacks2;

/**
 * Injection entry point of the change-password screen's Hilt component.
 */
public interface TaskCallback {
    void injectChangePasswordActivity();
}
