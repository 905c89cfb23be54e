/*
 * Declares the abstract binding for a free-item row, holding the food name and quantity TextViews
 * and a CustomerOrderFreeItemInfoModel that a subclass binds through setFreeItemInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.domains.CustomerOrderFreeItemInfoModel;

public abstract class FreeItemInfoBaseBinding extends ViewDataBinding {
    public CustomerOrderFreeItemInfoModel freeItemInfo;
    public final TextView foodNameText;
    public final TextView quantityText;

    public abstract void setFreeItemInfo(CustomerOrderFreeItemInfoModel freeItemInfo);

    public FreeItemInfoBaseBinding(Object bindingComponent, View view, TextView textView, TextView textView2) {
        // Reserves no observable local fields, so no LiveData can be registered on this binding.
        super(bindingComponent, view, 0);
        this.foodNameText = textView;
        this.quantityText = textView2;
    }
}
