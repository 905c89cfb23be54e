/*
 * Abstract base binding for an orders screen, holding final references to its card, two constraint
 * layouts, progress bar, RecyclerView, SwipeRefreshLayout, switch and five text views, plus
 * FirebaseViewModel and OrderPayloadViewModel fields. A concrete subclass passes the mapped views
 * through the constructor and must implement the two abstract setters for the models.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.viewmodels.FirebaseViewModel;
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel;

public abstract class OrdersBaseBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardOrder;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final Switch toggleSwitch;
    public final TextView textTotal;
    public final TextView textStatus;
    public final TextView textDate;
    public final TextView textNumber;
    public final TextView textAddress;
    /**
     * Public and mutable, so these hold whatever the latest setter call or direct assignment
     * stored, and stay null until then.
     */
    public FirebaseViewModel firebaseViewModel;
    public OrderPayloadViewModel orderPayloadViewModel;

    public OrdersBaseBinding(Object _bindingComponent, View _root,
        androidx.cardview.widget.CardView cardOrder,
        androidx.constraintlayout.widget.ConstraintLayout layoutTop,
        androidx.constraintlayout.widget.ConstraintLayout layoutBottom,
        ProgressBar progressBar,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        Switch toggleSwitch,
        TextView textTotal,
        TextView textStatus,
        TextView textDate,
        TextView textNumber,
        TextView textAddress
    ) {
        // The 5 is the number of local observable slots ViewDataBinding reserves for this binding,
        // so a subclass can register observables at slot indices 0 to 4.
        super(_bindingComponent, _root, 5);
        this.cardOrder = cardOrder;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toggleSwitch = toggleSwitch;
        this.textTotal = textTotal;
        this.textStatus = textStatus;
        this.textDate = textDate;
        this.textNumber = textNumber;
        this.textAddress = textAddress;
    }

    public abstract void setFirebaseViewModel(FirebaseViewModel firebaseViewModel);
    public abstract void setOrderPayloadViewModel(OrderPayloadViewModel orderPayloadViewModel);
}
