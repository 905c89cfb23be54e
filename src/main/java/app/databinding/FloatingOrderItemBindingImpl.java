/*
 * Shows a floating order on a card: setOrder, setStateHolder and setPosition each store a value,
 * set a dirty bit (0x1, 0x2, 0x4) and request a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under the lock, then writes the store name, restaurant
 * address and order id into three text views. Position and state holder are not shown on screen;
 * onClick reads them together with the order at tap time and forwards the tap to the holder's
 * onItemClick, throttled by a click time kept on OrderStateHolder.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.FloatingOrderModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.AcceptClickListener;
import orders.OrderStateHolder;

/**
 * Card binding for a floating order. It is its own AcceptCallback, so a tap on the card reaches
 * onClick through clickListener.
 */
public final class FloatingOrderItemBindingImpl extends OrderCardBinding2 implements AcceptClickListener.AcceptCallback {

    /**
     * Only views that are not bound are mapped, at slots 4 to 6; the constructor reads slots 0 to
     * 3 as the card and its three text views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view_icon, 4);
        viewIdMap.put(R.id.constraint_layout_tap_to_accept, 5);
        viewIdMap.put(R.id.text_view_tap_to_accept, 6);
    }

    public long dirtyFlags = -1L;
    public final AcceptClickListener clickListener;

    public FloatingOrderItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, viewIdMap));
    }

    private FloatingOrderItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (CardView) bindings[0],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);

        cardView.setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        thirdTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Created before invalidateAll so the listener exists when the first rebind attaches it to
        // the card.
        this.clickListener = new AcceptClickListener(this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FloatingOrderModel model = this.mOrder;
        String restaurantAddress = null;
        String orderId = null;
        String storeName = null;

        // 0x9 covers the order bit and the full-invalidation bit: after setOrder alone, dirty is
        // 0x1, so the texts refresh but the listener is not attached again; a null order leaves
        // all three strings null.
        if ((dirty & 0x9L) != 0 && model != null) {
            storeName = model.getStoreNameString();
            restaurantAddress = model.getRestaurantAddressString();
            orderId = model.getOrderIDString();
        }

        // The listener is attached only on a full invalidation, such as the one the constructor
        // triggers.
        if ((dirty & 0x8L) != 0) {
            cardView.setOnClickListener(this.clickListener);
        }

        if ((dirty & 0x9L) != 0) {
            TextViewBindingAdapter.setText(firstTextView, restaurantAddress);
            TextViewBindingAdapter.setText(secondTextView, orderId);
            TextViewBindingAdapter.setText(thirdTextView, storeName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than item, clickHandler and position return false, so the caller knows the
        // variable was not applied.
        if (BR.item == variableId) {
            setOrder((FloatingOrderModel) variable);
        } else if (BR.clickHandler == variableId) {
            setStateHolder((OrderStateHolder) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public final void setOrder(FloatingOrderModel model) {
        this.mOrder = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setStateHolder(OrderStateHolder stateHolder) {
        this.mStateHolder = stateHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void onClick() {
        FloatingOrderModel model = this.mOrder;
        Integer pos = this.mPosition;
        OrderStateHolder holder = this.mStateHolder;

        if (holder != null) {
            // Unboxes the position, so a holder set without a position throws here.
            int intPos = pos;
            // Example: a previous accepted click at 10,000 ms and this one at 10,600 give a gap of
            // 600 < 1000, so this click is dropped; at 11,000 the gap is 1000 and the click is
            // accepted.
            long now = System.currentTimeMillis();
            // Ignore clicks that come within one second of the previous one
            if (now - OrderStateHolder.lastClickTime >= 1000L) {
                // The time is static and updated only on accepted clicks, so a tap on one card
                // also blocks taps on every other card for the next second.
                OrderStateHolder.lastClickTime = now;
                holder.onItemClick.invoke(model, intPos);
            }
        }
    }
}
