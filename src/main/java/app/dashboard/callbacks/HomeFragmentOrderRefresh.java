package app.dashboard.callbacks;

import com.rallerix.grgrider.screens.dashboard.HomeFragment;

public final class HomeFragmentOrderRefresh extends sb.k_2 implements rb.a_2 {
    public final HomeFragment fragment;

    public HomeFragmentOrderRefresh(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object b() {
        // Asks the fragment's order payload view model for the current order, then returns
        // hb.k_2.a.
        HomeFragment homeFragment = this.fragment;
        int emptyCount = HomeFragment.EMPTY_COUNT;
        homeFragment.getOrderPayloadViewModel().getCurrentOrder();
        return hb.k_2.a;
    }
}
