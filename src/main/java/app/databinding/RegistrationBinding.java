/*
 * Declares the view references and view model variable for the registration form: email, password,
 * password confirmation and country-code mobile inputs with their layouts, plus the register
 * button, progress bar, container and image. It uses the same view model type as the
 * authentication binding, and the implementing subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {

  public final Button registerButton;

  public final ConstraintLayout containerLayout;

  public final TextInputEditText edittextEmailAddress;

  public final TextInputEditText edittextPassword;

  public final TextInputEditText edittextPasswordConfirmation;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final TextInputEditText textInputEditTextCountryCodeMobileNumber;

  public final TextInputLayout textInputLayoutCountryCodeMobileNumber;

  public final TextInputLayout textInputLayoutEmailAddress;

  public final TextInputLayout textInputLayoutPassword;

  public final TextInputLayout textInputLayoutPasswordConfirmation;

  public final TextView textViewCountryCode;

  /**
   * Set through setViewModel; the binding logic that reads it lives in the subclass.
   */
  public AuthenticationViewModel mViewModel;

  public RegistrationBinding(Object _bindingComponent, View _root,
      Button registerButton, ConstraintLayout containerLayout, TextInputEditText edittextEmailAddress,
      TextInputEditText edittextPassword, TextInputEditText edittextPasswordConfirmation, ImageView imageView,
      ProgressBar progressBar, TextInputEditText textInputEditTextCountryCodeMobileNumber, TextInputLayout textInputLayoutCountryCodeMobileNumber,
      TextInputLayout textInputLayoutEmailAddress, TextInputLayout textInputLayoutPassword,
      TextInputLayout textInputLayoutPasswordConfirmation, TextView textViewCountryCode) {
    // Seven observed slots are reserved, against four in the authentication binding; the
    // implementation's registrations must stay within indices 0 to 6.
    super(_bindingComponent, _root, 7);
    this.registerButton = registerButton;
    this.containerLayout = containerLayout;
    this.edittextEmailAddress = edittextEmailAddress;
    this.edittextPassword = edittextPassword;
    this.edittextPasswordConfirmation = edittextPasswordConfirmation;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textInputEditTextCountryCodeMobileNumber = textInputEditTextCountryCodeMobileNumber;
    this.textInputLayoutCountryCodeMobileNumber = textInputLayoutCountryCodeMobileNumber;
    this.textInputLayoutEmailAddress = textInputLayoutEmailAddress;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPasswordConfirmation = textInputLayoutPasswordConfirmation;
    this.textViewCountryCode = textViewCountryCode;
  }

  /**
   * Subclasses must implement this to accept a view model; the base class only declares the field.
   */
  public abstract void setViewModel(AuthenticationViewModel viewModel);
}
