package app.aboutus.handlers;

/**
 * Injection entry point of an activity's Hilt component.
 */
public interface FeedbackInjector {
  /**
   * Member injection happens through this method of the generated component.
   */
  void injectFeedbackActivity();
}
