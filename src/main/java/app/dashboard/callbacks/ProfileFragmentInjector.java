/*
 * Injection entry point that the Hilt component is cast to in ProfileFragmentHilt's onAttach.
 */
package app.dashboard.callbacks;

import com.rallerix.grgrider.screens.dashboard.ProfileFragment;

public interface ProfileFragmentInjector {
    void inject(ProfileFragment fragment);
}
