/*
 * Holds a dialog's input field and message text for data binding, and reserves zero observable
 * slots in the base binding because nothing here is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogInputBinding extends ViewDataBinding {
  public final TextInputEditText inputEdit;

  public final TextView messageText;

  public DialogInputBinding(Object _bindingComponent, View _root,
      TextInputEditText inputEdit, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.inputEdit = inputEdit;
    this.messageText = messageText;
  }
}
