package app.dashboard.callbacks;

import android.os.Bundle;
import android.view.View;

import com.rallerix.grgrider.screens.dashboard.OrdersFragment;

public final class ShowFilterSheetAction extends sb.k_2 implements rb.l {

    public final OrdersFragment fragment;

    public ShowFilterSheetAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        sb.i_2.f((View) obj, "it");

        Bundle bundle = new Bundle();
        // The arguments are set on every tap before the lazily created sheet is shown under the
        // tag "FilterTypeModalBottomSheet".
        bundle.putBoolean("FILTER_TYPE", false);
        ((FilterBottomSheetFragment) this.fragment.lazyAdapter.getValue()).setArguments(bundle);
        ((FilterBottomSheetFragment) this.fragment.lazyAdapter.getValue()).k(this.fragment.requireActivity().getSupportFragmentManager(), "FilterTypeModalBottomSheet");

        return hb.k_2.a;
    }
}
