/*
 * Declares the abstract binding for an authentication form layout. It keeps final references to a
 * toolbar, a coordinator layout, a checkbox, five text inputs and four icon views. It also holds a
 * settable AuthenticationViewModel that a concrete subclass binds through setAuthViewModel. The
 * views are fixed at construction, and only the view model can change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class AuthenticationBaseBinding2 extends ViewDataBinding {
    /**
     * The only non-final field; it stays null until it is assigned.
     */
    public AuthenticationViewModel authViewModel;
    public final ImageView backIcon;
    public final CheckBox checkBox;
    public final ImageView clearEmailIcon;
    public final ImageView clearNameIcon;
    public final TextInputEditText confirmInput;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText phoneInput;
    public final ImageView showPasswordIcon;
    public final MaterialToolbar toolbar;

    public abstract void setAuthViewModel(AuthenticationViewModel authViewModel);

    /**
     * Arguments are matched by position, not by name. The five TextInputEditText parameters become
     * the email, password, name, phone and confirm inputs in that order. The four ImageView
     * parameters become the show-password, clear-email, clear-name and back icons.
     */
    public AuthenticationBaseBinding2(Object bindingComponent, View view, CheckBox checkBox, CoordinatorLayout coordinatorLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, MaterialToolbar materialToolbar, TextInputEditText textInputEditText5) {
        // The 1 is the number of observable local fields that ViewDataBinding reserves for this
        // binding.
        super(bindingComponent, view, 1);
        this.checkBox = checkBox;
        this.coordinatorLayout = coordinatorLayout;
        this.emailInput = textInputEditText;
        this.passwordInput = textInputEditText2;
        this.nameInput = textInputEditText3;
        this.phoneInput = textInputEditText4;
        this.showPasswordIcon = imageView;
        this.clearEmailIcon = imageView2;
        this.clearNameIcon = imageView3;
        this.backIcon = imageView4;
        this.toolbar = materialToolbar;
        this.confirmInput = textInputEditText5;
    }
}
