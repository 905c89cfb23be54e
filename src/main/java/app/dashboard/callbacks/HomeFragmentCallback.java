/*
 * Single callback that is handed a HomeFragment to act on.
 */
package app.dashboard.callbacks;

import com.rallerix.grgrider.screens.dashboard.HomeFragment;

public interface HomeFragmentCallback {
    void handleFragment(HomeFragment homeFragment);
}
