/*
 * Click handler for OrdersFragment that opens the filter bottom sheet. It sets the sheet's
 * arguments to FILTER_TYPE false and then shows it with the tag FilterTypeModalBottomSheet on the
 * host activity's fragment manager.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.rallerix.grgrider.screens.dashboard.OrdersFragment;

public final class ShowFilterSheetAction extends Lambda implements Function1 {

    public final OrdersFragment fragment;

    public ShowFilterSheetAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");

        // A new Bundle replaces the sheet's arguments on every click, before the sheet is shown.
        Bundle bundle = new Bundle();
        bundle.putBoolean("FILTER_TYPE", false);
        ((FilterBottomSheetFragment) this.fragment.lazyAdapter.getValue()).setArguments(bundle);
        ((FilterBottomSheetFragment) this.fragment.lazyAdapter.getValue()).show(this.fragment.requireActivity().getSupportFragmentManager(), "FilterTypeModalBottomSheet");

        return Unit.INSTANCE;
    }
}
