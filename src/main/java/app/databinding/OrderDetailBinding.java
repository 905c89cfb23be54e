/*
 * Binding base for the order detail layout with no view fields and no observed data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public OrderDetailBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
