package app.aboutus.handlers;

/**
 * Injection entry point of the contact-us screen's Hilt component.
 */
public interface AboutUsPageInjector {
  void injectContactUsActivity();
}
