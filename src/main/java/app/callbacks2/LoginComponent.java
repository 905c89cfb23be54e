/*
 * Declares a single no-argument injection method, injectLoginActivity, returning nothing.
 */
package app.callbacks2;

public interface LoginComponent {
    void injectLoginActivity();
}
