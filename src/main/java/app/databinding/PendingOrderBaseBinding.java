/*
 * Abstract binding base for a pending-order item with a progress bar, two text views and a
 * PendingOrderModel that a subclass's setter stores in pendingOrder.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.models.PendingOrderModel;

public abstract class PendingOrderBaseBinding extends ViewDataBinding {
    public PendingOrderModel pendingOrder;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextView textView2;

    public abstract void setPendingOrder(PendingOrderModel pendingOrderModel);

    public PendingOrderBaseBinding(Object obj, View view, ProgressBar progressBar, TextView textView, TextView textView2) {
        // Zero observable slots: the model is bound as given and is not observed.
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
