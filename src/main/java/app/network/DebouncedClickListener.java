/*
 * Wraps a Kotlin callback as a click listener that drops any click arriving less than
 * debounceMillis after the last click it passed on, timed with the monotonic elapsedRealtime
 * clock.
 */
package app.network;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores clicks that arrive within debounceMillis of the last handled click.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public int debounceMillis = 1000;
    public final Function1<View, Unit> listener;

    public DebouncedClickListener(Function1<View, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Dropped clicks leave lastClickTime unchanged, so the window runs from the last handled
        // click. With a click handled at 5000, a click at 5600 is dropped (600 < 1000) and a click
        // at 6000 passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        listener.invoke(v);
    }
}
