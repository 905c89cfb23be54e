/*
 * Declares the abstract binding for an order card: a CardView wrapping a ConstraintLayout with
 * three text views. It carries three variables (the FloatingOrderModel, an OrderStateHolder and
 * the item's position), which a concrete subclass applies through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.domains.FloatingOrderModel;

import orders.OrderStateHolder;

public abstract class OrderCardBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout contentLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public FloatingOrderModel mOrder;

  public OrderStateHolder mStateHolder;

  public Integer mPosition;

  public OrderCardBinding2(Object _bindingComponent, View _root,
      CardView cardView, ConstraintLayout contentLayout, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    // Zero observable field slots are reserved, so this binding keeps no registry slot for
    // watching changes inside any of its three variables.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setOrder(FloatingOrderModel order);

  public abstract void setStateHolder(OrderStateHolder stateHolder);

  public abstract void setPosition(Integer position);
}
