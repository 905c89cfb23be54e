/*
 * Callback interface with a single no-argument method, onDismiss.
 */
package app.registration;

public interface DismissCallback {
    void onDismiss();
}
