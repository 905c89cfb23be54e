package app.callbacks2;

/**
 * Injection entry point of the forgot-password screen's Hilt component.
 */
public interface ActionCallback {
    void injectForgotPasswordActivity();
}
