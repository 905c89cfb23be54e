/*
 * Abstract data binding base for a screen with a progress bar, a button, an image, a text view and
 * two text input layouts around an input field and a dropdown. It only stores the views, and a
 * concrete subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel;

public abstract class AboutUsBinding extends ViewDataBinding {
    public final MaterialAutoCompleteTextView autoCompleteTextView;
    public final Button button;
    public final ImageView imageView;
    public final TextInputLayout inputLayout;
    public final TextInputLayout inputLayoutSecondary;
    public final ProgressBar progressBar;
    public final TextInputEditText textInputEditText;
    public final TextView textView;
    /**
     * Not final, unlike the view fields, so it can be assigned after construction.
     */
    public AboutUsViewModel viewModel;

    public abstract void setViewModel(AboutUsViewModel aboutUsViewModel);

    /**
     * Parameters do not follow field order: textInputEditText comes before imageView, so callers
     * must pass views in this signature's order.
     */
    public AboutUsBinding(Object obj, View view, MaterialAutoCompleteTextView autoCompleteTextView, Button button, TextInputEditText textInputEditText, ImageView imageView, ProgressBar progressBar, TextInputLayout inputLayout, TextInputLayout inputLayoutSecondary, TextView textView) {
        // The third argument reserves three observable local field slots in ViewDataBinding.
        super(obj, view, 3);
        this.autoCompleteTextView = autoCompleteTextView;
        this.button = button;
        this.textInputEditText = textInputEditText;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.inputLayoutSecondary = inputLayoutSecondary;
        this.textView = textView;
    }
}
