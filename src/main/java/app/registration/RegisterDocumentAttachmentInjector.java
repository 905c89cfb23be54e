package app.registration;

/**
 * Contract that ContextAvailableInjector casts the generated component to. Its injection is called
 * at most once per activity.
 */
public interface RegisterDocumentAttachmentInjector {
    void injectRegisterDocumentAttachmentActivity();
}
