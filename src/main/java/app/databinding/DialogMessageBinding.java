/*
 * Holds the title, message and button text views of a dialog layout that observes no data, passed
 * to the constructor in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public final TextView buttonText;

  public DialogMessageBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView messageText, TextView buttonText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonText = buttonText;
  }
}
