/*
 * Abstract base for a food add-on row, holding the name and price text views and the add-on model;
 * subclasses supply setFoodAddOn, and the 0 passed up reserves no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.domains.CustomerFoodAddOnModel;

public abstract class FoodAddOnItemBinding extends ViewDataBinding {
  public CustomerFoodAddOnModel mFoodAddOn;
  public final TextView mNameView;
  public final TextView mPriceView;

  public FoodAddOnItemBinding(Object bindingComponent, View root, TextView nameView,
      TextView priceView) {
    super(bindingComponent, root, 0);
    mNameView = nameView;
    mPriceView = priceView;
  }

  public abstract void setFoodAddOn(CustomerFoodAddOnModel foodAddOn);
}
