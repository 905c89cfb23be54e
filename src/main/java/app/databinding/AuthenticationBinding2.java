/*
 * Abstract data-binding base for an authentication form: it keeps public, final references to the
 * form's text inputs, their TextInputLayout wrappers, a login button, a logo, a progress bar and a
 * dropdown layout, all handed in by a concrete subclass's constructor. The view model is the one
 * mutable member; the constructor does not set it and leaves it to the subclass through
 * setViewModel. Callers read the view references directly once the binding exists, and the view
 * model has to be set before any layout expression can use it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class AuthenticationBinding2 extends ViewDataBinding {

    public final MaterialAutoCompleteTextView autoCompleteTextView;
    public final Button loginButton;
    public final TextInputEditText emailEditText;
    public final TextInputEditText passwordEditText;
    public final TextInputEditText confirmPasswordEditText;
    public final TextInputEditText phoneEditText;
    public final TextInputEditText nameEditText;
    public final TextInputEditText addressEditText;
    public final TextInputEditText codeEditText;
    public final ImageView logoImageView;
    public final ProgressBar progressBar;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout codeLayout;
    /**
     * Not final and never assigned in this class, so it stays null until a subclass's setViewModel
     * stores a value; code that reads it earlier must handle null.
     */
    public AuthenticationViewModel viewModel;
    public final TextInputLayout dropdownLayout;

    public AuthenticationBinding2(Object obj, View root,
                                  MaterialAutoCompleteTextView autoCompleteTextView,
                                  Button loginButton,
                                  TextInputEditText emailEditText,
                                  TextInputEditText passwordEditText,
                                  TextInputEditText confirmPasswordEditText,
                                  TextInputEditText phoneEditText,
                                  TextInputEditText nameEditText,
                                  TextInputEditText addressEditText,
                                  TextInputEditText codeEditText,
                                  ImageView logoImageView,
                                  ProgressBar progressBar,
                                  TextInputLayout emailLayout,
                                  TextInputLayout passwordLayout,
                                  TextInputLayout confirmPasswordLayout,
                                  TextInputLayout phoneLayout,
                                  TextInputLayout nameLayout,
                                  TextInputLayout addressLayout,
                                  TextInputLayout codeLayout,
                                  TextInputLayout dropdownLayout) {
        // The third argument to ViewDataBinding is the number of observable local fields the
        // binding can register, so a subclass can use local field ids 0 to 8 in its onFieldChange
        // handling.
        super(obj, root, 9);
        // Each reference is stored as passed, with no null checks, so a view missing from the
        // layout only shows up when a caller uses that field.
        this.autoCompleteTextView = autoCompleteTextView;
        this.loginButton = loginButton;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.phoneEditText = phoneEditText;
        this.nameEditText = nameEditText;
        this.addressEditText = addressEditText;
        this.codeEditText = codeEditText;
        this.logoImageView = logoImageView;
        this.progressBar = progressBar;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.phoneLayout = phoneLayout;
        this.nameLayout = nameLayout;
        this.addressLayout = addressLayout;
        this.codeLayout = codeLayout;
        this.dropdownLayout = dropdownLayout;
    }

    /**
     * Implemented by the concrete binding, which is where viewModel gets its value.
     */
    public abstract void setViewModel(AuthenticationViewModel viewModel);
}
