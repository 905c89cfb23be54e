/*
 * Declares the view fields and a customer food model slot for a row layout with two lists and
 * three text views. A concrete subclass supplies the setter and the binding logic that fill these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerix.grgrider.domains.CustomerFoodModel;

public abstract class CustomerFoodBaseBinding extends ViewDataBinding {

    public final RecyclerView foodRecyclerView;
    public final RecyclerView optionsRecyclerView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView footerView;

    public CustomerFoodModel customerFood;


    public CustomerFoodBaseBinding(Object _bindingComponent, View _root, RecyclerView foodRecyclerView,
            RecyclerView optionsRecyclerView, TextView labelView, TextView valueView, TextView footerView) {
        // The zero passed to the parent reserves no observable-source slots for change tracking.
        super(_bindingComponent, _root, 0);
        this.foodRecyclerView = foodRecyclerView;
        this.optionsRecyclerView = optionsRecyclerView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    public abstract void setCustomerFoodModel(CustomerFoodModel customerFood);


}
