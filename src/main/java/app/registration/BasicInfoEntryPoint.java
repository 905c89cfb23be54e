package app.registration;

/**
 * The generated component is cast to this type, and its injection is called once per activity instance.
 */
public interface BasicInfoEntryPoint {
    void injectRegisterBasicInfoActivity();
}
