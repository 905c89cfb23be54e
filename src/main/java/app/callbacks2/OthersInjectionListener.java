/*
 * When the context of its HiltBaseActivity2 owner becomes available, sets the owner's injected
 * flag and asks the generated component, cast to OthersEntryPoint, to inject.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.OthersActivity;

public final class OthersInjectionListener implements OnContextAvailableListener {
    public final HiltBaseActivity2 owner;

    public OthersInjectionListener(
            final HiltBaseActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final HiltBaseActivity2 component = owner;
        // Setting the flag before injecting makes any repeated context callback skip this block.
        if (!component.injected) {
            component.injected = true;
            final OthersEntryPoint entryPoint = (OthersEntryPoint) component.generatedComponent();
            // The cast throws ClassCastException unless the owner is an OthersActivity.
            final OthersActivity activity = (OthersActivity) component;
            entryPoint.injectOthersActivity();
        }
    }
}
