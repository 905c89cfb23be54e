/*
 * Declares the abstract binding for a customer order list screen. It holds the filter layout,
 * close image, order RecyclerView, swipe-refresh layout and status text, plus a
 * CustomerOrderViewModel that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;

public abstract class CustomerOrderBaseBinding2 extends ViewDataBinding {
    public final ImageView closeImage;
    public final ConstraintLayout filterLayout;
    public final RecyclerView orderList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView statusText;
    public CustomerOrderViewModel viewModel;

    public abstract void setViewModel(CustomerOrderViewModel viewModel);

    /**
     * Arguments map by position: the ConstraintLayout becomes filterLayout, the ImageView becomes
     * closeImage, and so on.
     */
    public CustomerOrderBaseBinding2(Object bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        // Reserves two observable local fields, which CustomerOrderBinding4 uses for the loading
        // LiveData (slot 0) and the order data LiveData (slot 1).
        super(bindingComponent, view, 2);
        this.filterLayout = constraintLayout;
        this.closeImage = imageView;
        this.orderList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.statusText = textView;
    }
}
