/*
 * Declares the typed view references and the view-model variable for a password-change screen
 * built on Android data binding. A concrete subclass hands every view in through the constructor,
 * where each is stored once in a final field, and implements setViewModel. Callers then read the
 * fields directly instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout rootLayout;

  public final MaterialToolbar toolbar;

  public final ProgressBar progressBar;

  public final TextInputEditText textInputEditTextChangePassword;

  public final TextInputEditText textInputEditTextCurrentPassword;

  public final TextInputEditText textInputEditTextPassword;

  public final TextInputLayout textInputLayoutChangePassword;

  public final TextInputLayout textInputLayoutCurrentPassword;

  public final TextInputLayout textInputLayoutPassword;

  /**
   * Starts null and is assigned only by subclass code, since nothing in this class writes it.
   */
  public AuthenticationViewModel mViewModel;

  /**
   * Many arguments share a type, so swapping two of the same type still compiles but stores the
   * wrong view in a field.
   */
  public ChangePasswordBinding(Object _bindingComponent, View _root,
      Button submitButton, ConstraintLayout rootLayout, MaterialToolbar toolbar,
      ProgressBar progressBar, TextInputEditText textInputEditTextChangePassword,
      TextInputEditText textInputEditTextCurrentPassword, TextInputEditText textInputEditTextPassword,
      TextInputLayout textInputLayoutChangePassword, TextInputLayout textInputLayoutCurrentPassword,
      TextInputLayout textInputLayoutPassword) {
    // The third argument is how many observable slots the base binding reserves for watched
    // values, so a subclass may register slots 0 to 4 only.
    super(_bindingComponent, _root, 5);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.textInputEditTextChangePassword = textInputEditTextChangePassword;
    this.textInputEditTextCurrentPassword = textInputEditTextCurrentPassword;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputLayoutChangePassword = textInputLayoutChangePassword;
    this.textInputLayoutCurrentPassword = textInputLayoutCurrentPassword;
    this.textInputLayoutPassword = textInputLayoutPassword;
  }

  public abstract void setViewModel(AuthenticationViewModel viewModel);
}
