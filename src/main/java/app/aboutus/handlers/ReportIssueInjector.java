package app.aboutus.handlers;

/**
 * Injection entry point of the report-issue screen's Hilt component.
 */
public interface ReportIssueInjector {
  /**
   * Member injection happens through this method of the generated component.
   */
  void injectReportIssueActivity();
}
