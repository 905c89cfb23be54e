package com.rallerix.grgrider.screens.dashboard;

import android.widget.ImageView;

import app.databinding.CustomerOrderBaseBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

import app.util.ViewClickBinder;

/**
 * Receives the filter parameters (status, start date, end date) and loads
 * the orders of the chosen status (all for none) within the chosen date range.
 */
public final class OrdersFilterCallback extends Lambda implements Function3 {

    /**
     * Owning fragment. Its binding must already be set when invoke runs, or the call throws before
     * touching any view.
     */
    public final OrdersFragment fragment;

    public OrdersFilterCallback(OrdersFragment fragment) {
        // Arity 3 matches the three arguments invoke expects: status, start date and end date.
        super(3);
        this.fragment = fragment;
    }

    /**
     * Arguments arrive as Object and are cast to String. A null argument fails its check below, so
     * nothing is shown or loaded.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        String f_status = (String) o;
        String f_startDate = (String) o2;
        String f_endDate = (String) o3;

        Intrinsics.checkNotNullParameter(f_status, "status");
        Intrinsics.checkNotNullParameter(f_startDate, "start");
        Intrinsics.checkNotNullParameter(f_endDate, "end");

        // Format the chosen filter dates
        f_startDate = AppUtils.INSTANCE.toIsoDate(f_startDate);
        // The converted dates feed both the label and the query, so what the user sees matches
        // what is requested.
        f_endDate = AppUtils.INSTANCE.toIsoDate(f_endDate);

        // Hide the "close filter" icon
        CustomerOrderBaseBinding2 binding = fragment.mBinding;
        // A null binding means the view is not ready. The helper throws, so the throw null after
        // it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView imageViewClose = binding.closeImage;
        Intrinsics.checkNotNullExpressionValue(imageViewClose, "mBinding.imageViewClose");
        ViewClickBinder.hide(imageViewClose);

        // Show selected date range in order status label
        binding = fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Only the dates appear in the label.
        binding.statusText.setText(
                "From: " + f_startDate + " - To: " + f_endDate
        );

        // Fetch orders from ViewModel based on filter
        fragment.getViewModel().getCustomerOrderList(f_status, f_startDate, f_endDate);

        // Function3 must return a value, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}
