/*
 * Declares the view references and the two binding variables of a registration form built on
 * Android data binding. A concrete subclass passes every view into the constructor, which stores
 * each one once in a final field. The two variables, a view model and a nullable loading flag, are
 * reached through abstract setters that the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class RegisterFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CheckBox termsCheckBox;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout emailLayout;

  public final ConstraintLayout passwordLayout;

  public final ConstraintLayout confirmLayout;

  public final ConstraintLayout mobileLayout;

  public final ConstraintLayout countryLayout;

  public final TextInputEditText emailEdit;

  public final TextInputEditText passwordEdit;

  public final TextInputEditText confirmEdit;

  public final TextInputEditText mobileEdit;

  public final TextInputEditText firstNameEdit;

  public final TextInputEditText lastNameEdit;

  public final TextInputEditText addressEdit;

  public final TextInputEditText cityEdit;

  public final TextInputEditText zipEdit;

  public final ImageView logoImage;

  public final ImageView backImage;

  public final ImageView clearEmailImage;

  public final ImageView clearPasswordImage;

  public final ImageView clearConfirmImage;

  public final ProgressBar progressBar;

  public final TextInputLayout emailInputLayout;

  public final TextInputLayout passwordInputLayout;

  public final TextInputLayout confirmInputLayout;

  public final TextInputLayout nameInputLayout;

  public final TextInputLayout lastNameInputLayout;

  public final TextInputLayout addressInputLayout;

  public final TextInputLayout cityInputLayout;

  public final TextInputLayout zipInputLayout;

  public final TextInputLayout mobileInputLayout;

  public final TextView countryCodeText;

  public final WebView termsWebView;

  /**
   * Null until a subclass assigns it; nothing in this class writes it.
   */
  public AuthenticationViewModel mViewModel;

  /**
   * Boxed, so it may be null as well as true or false, and it starts as null.
   */
  public Boolean mLoading;

  /**
   * The parameter order must match the order in which a subclass passes its views. Many arguments
   * share a type, so swapping two of the same type compiles but wires the wrong view.
   */
  public RegisterFormBinding(Object _bindingComponent, View _root,
      Button submitButton, CheckBox termsCheckBox, ConstraintLayout rootLayout,
      ConstraintLayout emailLayout, ConstraintLayout passwordLayout, ConstraintLayout confirmLayout,
      ConstraintLayout mobileLayout, ConstraintLayout countryLayout, TextInputEditText emailEdit,
      TextInputEditText passwordEdit, TextInputEditText confirmEdit, TextInputEditText mobileEdit,
      TextInputEditText firstNameEdit, TextInputEditText lastNameEdit,
      TextInputEditText addressEdit, TextInputEditText cityEdit, TextInputEditText zipEdit,
      ImageView logoImage, ImageView backImage, ImageView clearEmailImage,
      ImageView clearPasswordImage, ImageView clearConfirmImage, ProgressBar progressBar,
      TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout,
      TextInputLayout confirmInputLayout, TextInputLayout nameInputLayout,
      TextInputLayout lastNameInputLayout, TextInputLayout addressInputLayout,
      TextInputLayout cityInputLayout, TextInputLayout zipInputLayout,
      TextInputLayout mobileInputLayout, TextView countryCodeText, WebView termsWebView) {
    // Ten observable slots are reserved in the base binding, so slot ids a subclass registers must
    // stay below 10.
    super(_bindingComponent, _root, 10);
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.rootLayout = rootLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.mobileLayout = mobileLayout;
    this.countryLayout = countryLayout;
    this.emailEdit = emailEdit;
    this.passwordEdit = passwordEdit;
    this.confirmEdit = confirmEdit;
    this.mobileEdit = mobileEdit;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.addressEdit = addressEdit;
    this.cityEdit = cityEdit;
    this.zipEdit = zipEdit;
    this.logoImage = logoImage;
    this.backImage = backImage;
    this.clearEmailImage = clearEmailImage;
    this.clearPasswordImage = clearPasswordImage;
    this.clearConfirmImage = clearConfirmImage;
    this.progressBar = progressBar;
    this.emailInputLayout = emailInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.confirmInputLayout = confirmInputLayout;
    this.nameInputLayout = nameInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.addressInputLayout = addressInputLayout;
    this.cityInputLayout = cityInputLayout;
    this.zipInputLayout = zipInputLayout;
    this.mobileInputLayout = mobileInputLayout;
    this.countryCodeText = countryCodeText;
    this.termsWebView = termsWebView;
  }

  /**
   * Implemented by the concrete binding; writing mViewModel directly bypasses whatever this setter
   * does.
   */
  public abstract void setViewModel(AuthenticationViewModel viewModel);

  /**
   * Takes a boxed Boolean, so callers may pass null as well as true or false.
   */
  public abstract void setLoading(Boolean loading);
}
