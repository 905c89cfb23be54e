package ui;

import android.view.View;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.screens.dashboard.OrdersFragment;

import app.util.ViewClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The orders screen's close icon: drops the date filter (hides the icon, puts the filter label
 * back) and reloads the unfiltered history.
 */
public final class CloseOrdersAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    public CloseOrdersAction(OrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        ViewClickBinder.hide(fragment.mBinding.closeImage);
        fragment.mBinding.statusText.setText(R.string.action_filter);
        fragment.getViewModel().getCustomerOrderList("", "", "");
        return Unit.INSTANCE;
    }
}
