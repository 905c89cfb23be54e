/*
 * Base for an order list row with five text views, plus the order data and click handler that a
 * subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.domains.CustomerOrderData;
import listeners.ClickAction;

public abstract class CustomerOrderItemBaseBinding extends ViewDataBinding {

    public CustomerOrderItemBaseBinding(@Nullable final Object bindingComponent,
            @NonNull final View view,
            @Nullable final TextView textViewOrderId,
            @Nullable final TextView textViewOrderTotal,
            @Nullable final TextView textViewOrderTotalData,
            @Nullable final TextView textViewStatus,
            @Nullable final TextView textViewTotal) {
        // Zero local field slots, because nothing here is observed.
        super(bindingComponent, view, 0);
        // Field names do not follow the parameter names: textViewOrderTotal is stored as dateText,
        // textViewOrderTotalData as amountText, and textViewTotal as nameText.
        this.orderIdText = textViewOrderId;
        this.dateText = textViewOrderTotal;
        this.amountText = textViewOrderTotalData;
        this.statusText = textViewStatus;
        this.nameText = textViewTotal;
    }

    /**
     * Abstract setters, so storing each value and scheduling any rebind are left to the subclass.
     */
    public abstract void setOrderData(@Nullable final CustomerOrderData orderData);

    public abstract void setClickHandler(@Nullable final ClickAction clickHandler);

    public CustomerOrderData orderData;

    public ClickAction clickHandler;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;
}
