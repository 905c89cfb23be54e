/*
 * Declares the injection call that OthersInjectionListener makes on the generated component.
 */
package app.callbacks2;

public interface OthersEntryPoint {
    void injectOthersActivity();
}
