package app.callbacks2;

/**
 * Injection entry point of the customer order screen's Hilt component.
 */
public interface Refreshable2 {
    void injectCustomerOrderActivity();
}
