/*
 * Injection contract that receives the splash screen's activity.
 */
package app.callbacks2;

import com.rallerix.grgrider.screens.SplashActivity;

public interface SplashInjector {
    void injectSplash(SplashActivity activity);
}
