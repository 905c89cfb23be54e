/*
 * Injection contract that receives the profile screen's activity.
 */
package app.callbacks2;

import com.rallerix.grgrider.screens.ProfileActivity;

public interface ProfileInjector {
    void injectProfile(ProfileActivity activity);
}
