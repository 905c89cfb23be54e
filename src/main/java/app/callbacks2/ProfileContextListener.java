/*
 * Registered by ProfileBaseActivity's constructor. On the first context-available event it marks
 * the owner as injected, casts the owner's generated component to ProfileInjector, and has it
 * inject the owner as a ProfileActivity.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.ProfileActivity;

// Injects the profile activity once its context is available.
public final class ProfileContextListener implements OnContextAvailableListener {
    public final ProfileBaseActivity owner;

    public ProfileContextListener(final ProfileBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final ProfileBaseActivity owner = this.owner;
        // Because the flag is set before injecting, later context events skip the injection.
        if (!this.owner.injected) {
            owner.injected = true;
            ((ProfileInjector)owner.generatedComponent()).injectProfile((ProfileActivity)owner);
        }
    }
}
