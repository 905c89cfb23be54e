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

/**
 * Exposes the registration form's name, email and password inputs with matching layouts, plus the
 * register button and the progress bar.
 */
public abstract class RegistrationBinding extends ViewDataBinding {

  public final Button registerButton;

  public final ConstraintLayout containerLayout;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText emailInput;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final TextInputEditText passwordInput;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextView titleText;

  /**
   * Shares AuthenticationViewModel with AuthenticationBinding. It stays null until setViewModel is
   * called.
   */
  public AuthenticationViewModel mViewModel;

  public RegistrationBinding(Object _bindingComponent, View _root,
      Button registerButton, ConstraintLayout containerLayout, TextInputEditText firstNameInput,
      TextInputEditText lastNameInput, TextInputEditText emailInput, ImageView imageView,
      ProgressBar progressBar, TextInputEditText passwordInput, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, TextInputLayout emailLayout,
      TextInputLayout passwordLayout, TextView titleText) {
    // 7 is the number of observed LiveData slots, so registration ids must stay within 0 to 6.
    super(_bindingComponent, _root, 7);
    this.registerButton = registerButton;
    this.containerLayout = containerLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.passwordInput = passwordInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
  }

  /**
   * The implementation decides which bound values this call marks dirty.
   */
  public abstract void setViewModel(AuthenticationViewModel viewModel);
}
