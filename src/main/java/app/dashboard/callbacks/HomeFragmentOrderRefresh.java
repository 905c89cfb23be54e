/*
 * No-argument function object bound to one HomeFragment. Each invoke() triggers the fragment's
 * current-order request and returns Unit; any value returned by getCurrentOrder is discarded.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.rallerix.grgrider.screens.dashboard.HomeFragment;

public final class HomeFragmentOrderRefresh extends Lambda implements Function0 {
    /**
     * Held for as long as this function object is kept.
     */
    public final HomeFragment fragment;

    public HomeFragmentOrderRefresh(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // Asks the fragment's order payload view model for the current order, then returns
        // Unit.INSTANCE.
        HomeFragment homeFragment = this.fragment;
        int emptyCount = HomeFragment.EMPTY_COUNT;
        homeFragment.getOrderPayloadViewModel().getCurrentOrder();
        return Unit.INSTANCE;
    }
}
