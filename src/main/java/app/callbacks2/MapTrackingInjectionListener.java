/*
 * When the map tracking activity's context becomes available, marks its owner as injected and asks
 * the generated component, cast to MapTrackingEntryPoint, to inject.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallerix.grgrider.screens.MapTrackingActivity;

public final class MapTrackingInjectionListener implements OnContextAvailableListener {
    public final MapTrackingBaseActivity owner;

    public MapTrackingInjectionListener(
            final MapTrackingBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final MapTrackingBaseActivity component = owner;
        // Setting the flag before injecting makes any repeated context callback skip this block.
        if (!component.injected) {
            component.injected = true;
            final MapTrackingEntryPoint entryPoint = (MapTrackingEntryPoint) component.generatedComponent();
            // The cast throws ClassCastException unless the owner is a MapTrackingActivity.
            final MapTrackingActivity activity = (MapTrackingActivity) component;
            entryPoint.injectMapTrackingActivity();
        }
    }
}
