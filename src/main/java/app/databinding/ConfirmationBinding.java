/*
 * Holds the title and message text views of a layout with no observed data; the constructor takes
 * the message view before the title view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public ConfirmationBinding(Object _bindingComponent, View _root,
      TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
