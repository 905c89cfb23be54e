/*
 * Abstract base for a login screen binding, holding final references to the login button,
 * checkbox, email and password inputs with their layouts, progress bar and text views, plus a
 * mutable AuthenticationViewModel field. A concrete subclass passes the views it mapped from the
 * layout through the constructor and must implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class LoginBaseBinding extends ViewDataBinding {

    public final Button loginButton;
    public final CheckBox checkBoxRemember;
    public final ConstraintLayout layoutRoot;
    public final TextInputEditText inputEmail;
    public final TextInputEditText inputPassword;
    public final ProgressBar progressBar;
    public final TextView textForgotPassword;
    public final TextInputLayout layoutEmail;
    public final TextInputLayout layoutPassword;
    public final TextView textRegister;
    public final TextView textSubtitle;
    /**
     * Not final and not assigned here, so it stays null until a subclass's setViewModel or a
     * direct assignment stores a model.
     */
    public AuthenticationViewModel viewModel;

    public LoginBaseBinding(Object _bindingComponent, View _root,
        Button loginButton,
        CheckBox checkBoxRemember,
        ConstraintLayout layoutRoot,
        TextInputEditText inputEmail,
        TextInputEditText inputPassword,
        ProgressBar progressBar,
        TextView textForgotPassword,
        TextInputLayout layoutEmail,
        TextInputLayout layoutPassword,
        TextView textRegister,
        TextView textSubtitle
    ) {
        // The 3 is the number of local observable slots ViewDataBinding reserves, so a subclass
        // may register observables at slot indices 0 to 2.
        super(_bindingComponent, _root, 3);
        this.loginButton = loginButton;
        this.checkBoxRemember = checkBoxRemember;
        this.layoutRoot = layoutRoot;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.progressBar = progressBar;
        this.textForgotPassword = textForgotPassword;
        this.layoutEmail = layoutEmail;
        this.layoutPassword = layoutPassword;
        this.textRegister = textRegister;
        this.textSubtitle = textSubtitle;
    }

    public abstract void setViewModel(AuthenticationViewModel viewModel);
}
