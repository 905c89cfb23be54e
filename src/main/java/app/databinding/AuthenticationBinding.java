/*
 * Declares the view references and the view model variable for a name and birthday form: name and
 * birthday inputs with their error layouts, the submit button, the progress bar, a password
 * checkbox and an exit image. The implementing subclass supplies setViewModel and drives button,
 * progress and error state from the view model's LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class AuthenticationBinding extends ViewDataBinding {

  public final MaterialAutoCompleteTextView birthdayInput;

  public final Button submitButton;

  public final CheckBox showPasswordCheckBox;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final ImageView exitImage;

  public final ProgressBar progressBar;

  public final TextInputLayout birthDateLayout;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  /**
   * Read once per executeBindings pass; when null, the subclass treats loading as false and all
   * three error texts as null.
   */
  public AuthenticationViewModel mViewModel;

  public AuthenticationBinding(Object _bindingComponent, View _root,
      MaterialAutoCompleteTextView birthdayInput, Button submitButton, CheckBox showPasswordCheckBox,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput, ImageView exitImage,
      ProgressBar progressBar, TextInputLayout birthDateLayout, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout) {
    // 4 is the number of observed LiveData slots. The implementation registers ids 0 to 3, and onFieldChange
    // handles exactly those.
    super(_bindingComponent, _root, 4);
    this.birthdayInput = birthdayInput;
    this.submitButton = submitButton;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.exitImage = exitImage;
    this.progressBar = progressBar;
    this.birthDateLayout = birthDateLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind so every LiveData is read
   * again.
   */
  public abstract void setViewModel(AuthenticationViewModel viewModel);
}
