/*
 * Fills an order card from a CustomerOrderData and forwards card clicks to a ClickAction.
 * setOrderData and setClickHandler store their value, set a dirty bit and schedule a rebind;
 * executeBindings reads the order's fields into the five text views, while mcallback2, built with
 * this binding as its callback, is attached to the card as its click listener. Bit 0x1 marks new
 * order data, 0x2 a new click handler and 0x4 a full invalidation.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.rallerix.grgrider.R;

import callback.AcceptClickListener;
import listeners.ClickAction;

public final class OrderCardBinding extends CustomerOrderItemBaseBinding implements AcceptClickListener.AcceptCallback {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 6 and 7 hold id-only views; slots 0 to 5 are the card and the five text views,
        // giving the array size 8 used below.
        viewIds.put(R.id.image_view_icon, 6);
        viewIds.put(R.id.text_view_show, 7);
    }
    public final CardView mboundView0;
    public final AcceptClickListener mcallback2;

    public long mDirtyFlags = -1L;
    public OrderCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // views with an id but no binding, only checked for their type
        ImageView imageViewIcon = (ImageView) bindings[6];
        TextView textViewShow = (TextView) bindings[7];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderIdText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings pass has a listener to attach.
        this.mcallback2 = new AcceptClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setOrderData(com.rallerix.grgrider.domains.CustomerOrderData OrderData) {
        this.orderData = OrderData;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x5, so new order data rewrites every text view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setClickHandler(ClickAction ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a new handler changes no views;
            // onClick reads the clickHandler field at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.item maps to setOrderData and BR.clickHandler to setClickHandler; any other id
        // returns false.
        if (BR.item == variableId) {
            setOrderData((com.rallerix.grgrider.domains.CustomerOrderData) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((ClickAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observables, so field changes never
        // trigger a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerAddressFullAddress = null;
        java.lang.String orderDataStatusUpperCase = null;
        java.lang.String orderDataStoreName = null;
        com.rallerix.grgrider.domains.CustomerAddressModel orderDataCustomerAddress = null;
        boolean completedDateEmpty = false;
        com.rallerix.grgrider.domains.CustomerOrderData orderData = this.orderData;
        java.lang.String orderDataOrderNumber = null;
        int completedDateEmptyViewGONE = 0;
        java.lang.String orderDataStringOrderStatus = null;
        java.lang.String orderDataCompletedDate = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null orderData leaves every string null, so all five text views are given null
                // text on the next pass.
                if (orderData != null) {
                    // read orderData.customerAddress
                    orderDataCustomerAddress = orderData.getCustomerAddress();
                    // read orderData.stringOrderStatus
                    orderDataStringOrderStatus = orderData.getStringOrderStatus();
                    // read orderData.storeName
                    orderDataStoreName = orderData.getStoreName();
                    // read orderData.completedDate
                    orderDataCompletedDate = orderData.getCompletedDate();
                    // read orderData.orderNumber
                    orderDataOrderNumber = orderData.getOrderNumber();
                }


                if (orderDataCustomerAddress != null) {
                    // read orderData.customerAddress.fullAddress
                    customerAddressFullAddress = orderDataCustomerAddress.getFullAddress();
                }
                // toUpperCase with no argument uses the default locale, so the status casing can
                // vary with the device language.
                if (orderDataStringOrderStatus != null) {
                    // read orderData.stringOrderStatus.toUpperCase()
                    orderDataStatusUpperCase = orderDataStringOrderStatus.toUpperCase();
                }


                // completedDateEmpty is true only for an empty string: a null date keeps
                // orderIdText VISIBLE with no text, while "" hides it with GONE.
                if (orderDataCompletedDate != null) {
                    // read orderData.completedDate.isEmpty()
                    completedDateEmpty = orderDataCompletedDate.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(completedDateEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderData.completedDate.isEmpty() ? View.GONE : View.VISIBLE
                completedDateEmptyViewGONE = completedDateEmpty
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
        }
        // Mask 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after later invalidations, not on data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mcallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The completed date goes to orderIdText, the order number to dateText, the
            // upper-cased status to amountText, the full address to statusText and the store name
            // to nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderDataCompletedDate);
            this.orderIdText.setVisibility(completedDateEmptyViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, orderDataOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, orderDataStatusUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, customerAddressFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderDataStoreName);
        }
    }
    @Override
    public final void onClick() {
        // orderData
        com.rallerix.grgrider.domains.CustomerOrderData orderData = this.orderData;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ClickAction clickHandler = this.clickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set the click is dropped; otherwise the handler's action receives the
        // current orderData, which may be null.
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.action.invoke(orderData);
        }
    }
}
