package app.registration;

/**
 * The generated component is cast to this type, and inject2 is called once per activity instance.
 */
public interface BasicInfoEntryPoint {
    void inject2();
}
