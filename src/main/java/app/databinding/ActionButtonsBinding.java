/*
 * Declares the abstract binding for a layout with four buttons, a rating bar, and a title and
 * subtitle text view. Each view is exposed as a final field, and the binding carries an
 * AuthenticationViewModel variable that a concrete subclass applies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button fourthButton;

  public final RatingBar ratingBar;

  public final Button secondButton;

  public final TextView subtitleView;

  public final TextView titleView;

  public final Button thirdButton;

  public AuthenticationViewModel mViewModel;

  public ActionButtonsBinding(Object _bindingComponent, View _root,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      RatingBar ratingBar, TextView titleView, TextView subtitleView) {
    // The third argument reserves two slots for observable fields that a subclass can register and
    // watch, so their changes can trigger a rebind.
    super(_bindingComponent, _root, 2);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.ratingBar = ratingBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(AuthenticationViewModel viewModel);
}
