/*
 * Declares one no-argument method, injectRegisterAddressInfoActivity, that returns nothing.
 */
package app.registration;

public interface AddressInfoEntryPoint {
    void injectRegisterAddressInfoActivity();
}
