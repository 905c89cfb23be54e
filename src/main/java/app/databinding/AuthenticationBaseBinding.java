/*
 * Holds the views of a single-input form: login button, logo image, loading bar, and a text input
 * with its layout. It also holds the view model that a subclass binds onto them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class AuthenticationBaseBinding extends ViewDataBinding {

    public AuthenticationBaseBinding(@Nullable final Object bindingComponent,
            @NonNull final View view,
            @Nullable final Button button,
            @Nullable final ImageView imageLogo,
            @Nullable final ProgressBar loadingBar,
            @Nullable final TextInputEditText textInputEditTextInput,
            @Nullable final TextInputLayout textInputLayoutInput) {
        // Reserves two local field slots for the observers that a subclass registers.
        super(bindingComponent, view, 2);
        // Parameter names differ from the fields: button is stored as loginButton, imageLogo as
        // logoImage, and the two text input parameters as inputField and inputLayout.
        this.loginButton = button;
        this.logoImage = imageLogo;
        this.loadingBar = loadingBar;
        this.inputField = textInputEditTextInput;
        this.inputLayout = textInputLayoutInput;
    }

    /**
     * Abstract so that storing the view model, and any rebind it triggers, is left to a subclass.
     */
    public abstract void setViewModel(@Nullable final AuthenticationViewModel viewModel);

    public AuthenticationViewModel viewModel;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;
}
