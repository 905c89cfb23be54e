package app.registration;

/**
 * Injection entry point of the contact-info screen's Hilt component.
 */
public interface CompletionCallback {
    void injectRegisterContactInfoActivity();
}
