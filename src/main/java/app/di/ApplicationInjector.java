/*
 * Single injection hook, called once by HiltBaseApplication.onCreate.
 */
package app.di;

public interface ApplicationInjector {
  void inject();
}
