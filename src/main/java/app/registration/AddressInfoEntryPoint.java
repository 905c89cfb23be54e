package app.registration;

public interface AddressInfoEntryPoint {
    void inject2();
}
