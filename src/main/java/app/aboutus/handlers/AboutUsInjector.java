package app.aboutus.handlers;

/**
 * Injection entry point of an activity's Hilt component.
 */
public interface AboutUsInjector {
  /**
   * Member injection happens through this method of the generated component.
   */
  void injectAboutUsActivity();
}
