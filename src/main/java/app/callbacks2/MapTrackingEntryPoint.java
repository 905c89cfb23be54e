/*
 * Declares the injection call that MapTrackingInjectionListener makes on the generated component.
 */
package app.callbacks2;

public interface MapTrackingEntryPoint {
    void injectMapTrackingActivity();
}
