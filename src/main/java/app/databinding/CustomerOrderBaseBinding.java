/*
 * Holds the views of an order form: camera and gallery images with placeholder text, a comment
 * input with a counter, status and total texts, a toolbar and a submit button. It also holds the
 * view model that a subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;

public abstract class CustomerOrderBaseBinding extends ViewDataBinding {

    /**
     * Every view arrives nullable from the cast bindings array but is stored in a field annotated
     * non-null.
     */
    public CustomerOrderBaseBinding(@Nullable final Object bindingComponent,
            @NonNull final View view,
            @Nullable final Button submitButton,
            @Nullable final ImageView cameraImage,
            @Nullable final ImageView cameraImage1,
            @Nullable final MaterialToolbar materialToolBar,
            @Nullable final TextInputEditText textInputEditTextComment,
            @Nullable final TextView textViewCommentCount,
            @Nullable final TextView textViewSetStatus,
            @Nullable final TextView textViewTakeImagePlaceHolder,
            @Nullable final TextView textViewTotal) {
        // Passes 1, matching the single local field id 0 that the subclass's onFieldChange handles.
        super(bindingComponent, view, 1);
        this.submitButton = submitButton;
        this.cameraImage = cameraImage;
        // The second ImageView parameter, cameraImage1, is stored as galleryImage.
        // CustomerOrderBinding3 ties this image's clickability to the loading state.
        this.galleryImage = cameraImage1;
        this.toolbar = materialToolBar;
        this.commentInput = textInputEditTextComment;
        this.commentCountText = textViewCommentCount;
        this.setStatusText = textViewSetStatus;
        this.placeholderText = textViewTakeImagePlaceHolder;
        this.totalText = textViewTotal;
    }

    /**
     * Abstract so that storing the view model and setting its dirty bit are left to the subclass.
     */
    public abstract void setViewModel(@Nullable final CustomerOrderViewModel viewModel);

    /**
     * CustomerOrderBinding3's setViewModel writes this and also sets bit 0x2. Assigning the field
     * directly schedules no rebind.
     */
    public CustomerOrderViewModel viewModel;

    @NonNull
    public final TextInputEditText commentInput;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView setStatusText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageView cameraImage;

    @NonNull
    public final ImageView galleryImage;
}
