/*
 * Abstract data binding base for a customer order screen. It holds a toolbar, a button, an image,
 * two recycler views, a shimmer layout and twelve text views, plus a view model that a concrete
 * subclass sets and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;

public abstract class CustomerOrderBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialToolbar toolbar;
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    /**
     * Not final, unlike the views, so it can be replaced after construction.
     */
    public CustomerOrderViewModel viewModel;

    public abstract void setViewModel(CustomerOrderViewModel customerOrderViewModel);

    /**
     * Parameter names differ from field names: materialToolbar feeds toolbar, the first TextView
     * feeds textView1, recyclerView2 feeds secondRecyclerView and shimmerFrameLayout feeds
     * shimmerLayout. Subclasses must pass views in this signature's order, which is not the field
     * order.
     */
    public CustomerOrderBinding(Object bindingComponent, View root, Button button, ConstraintLayout constraintLayout, ImageView imageView, MaterialToolbar materialToolbar, RecyclerView recyclerView, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        // Reserves two observable local field slots, the indices a subclass uses when it registers
        // LiveData.
        super(bindingComponent, root, 2);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.toolbar = materialToolbar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.shimmerLayout = shimmerFrameLayout;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }
}
