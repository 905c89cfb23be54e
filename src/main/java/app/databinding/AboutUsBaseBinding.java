/*
 * Declares the views and view-model slot for a feedback form layout: rating bar, description input
 * with a character counter, submit and exit buttons, and a loading bar. A concrete subclass finds
 * each view in the inflated layout, passes it up through this constructor, and then binds
 * view-model state onto the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel;

public abstract class AboutUsBaseBinding extends ViewDataBinding {

    /**
     * Each view arrives as nullable because the caller casts it from the mapped bindings array.
     * The fields it fills are annotated non-null, so a null passed here would contradict those
     * annotations.
     */
    public AboutUsBaseBinding(@Nullable final Object bindingComponent,
            @NonNull final View view,
            @Nullable final Button submitButton,
            @Nullable final TextInputEditText descriptionInput,
            @Nullable final ImageView exitButton,
            @Nullable final ProgressBar loadingBar,
            @Nullable final RatingBar satisfactionBar,
            @Nullable final TextInputLayout descriptionLayout,
            @Nullable final TextView descriptionCountText) {
        // Passes 2, matching the two local field ids the subclass's onFieldChange handles: 0 is the loading
        // flag and 1 is the comment error.
        super(bindingComponent, view, 2);
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.exitButton = exitButton;
        this.loadingBar = loadingBar;
        this.satisfactionBar = satisfactionBar;
        this.descriptionLayout = descriptionLayout;
        this.descriptionCountText = descriptionCountText;
    }

    /**
     * Abstract so that storing the view model, and any rebind it schedules, is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable final AboutUsViewModel viewModel);

    /**
     * Public and non-final. The subclass's setViewModel writes it and also sets a dirty bit, so
     * assigning this field directly schedules no rebind.
     */
    public AboutUsViewModel viewModel;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RatingBar satisfactionBar;

    @NonNull
    public final TextInputLayout descriptionLayout;

    @NonNull
    public final TextView descriptionCountText;

    @NonNull
    public final ImageView exitButton;
}
