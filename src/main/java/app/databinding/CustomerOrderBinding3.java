/*
 * Binds an order form to its view model's loading LiveData. mapBindings resolves 15 views. While
 * loading, each pass shows the loading bar, hides the submit button and makes the gallery image
 * unclickable, and when idle it reverses all three. Dirty bit 0x1 marks a loading change reported
 * through local field 0, 0x2 a new view model and 0x4 a full rebind. executeBindings tests all
 * three bits together through one mask.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;

public final class CustomerOrderBinding3 extends CustomerOrderBaseBinding {

    /**
     * Slots 0 to 3 have no id entry. They are the views whose tags the constructor clears after
     * mapping.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 4);
        viewIdMap.put(R.id.material_tool_bar, 5);
        viewIdMap.put(R.id.image_view_camera_place_holder, 6);
        viewIdMap.put(R.id.text_view_take_image_place_holder, 7);
        viewIdMap.put(R.id.guidline_1, 8);
        viewIdMap.put(R.id.text_input_layout_comment, 9);
        viewIdMap.put(R.id.text_input_edit_text_comment, 10);
        viewIdMap.put(R.id.text_view_comment_count, 11);
        viewIdMap.put(R.id.text_view_set_status_title, 12);
        viewIdMap.put(R.id.text_view_set_status, 13);
        viewIdMap.put(R.id.text_view_total, 14);
    }

    /**
     * The base class has no loading bar field, so it is held here. executeBindings drives its visibility.
     */
    public final ProgressBar loadingBar;
    public long dirtyFlags = -1;

    public CustomerOrderBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        // 15 slots, one past the highest mapped index, 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    /**
     * Slots 4, 8, 9 and 12 are read into locals only and not stored on the binding. The comment's
     * TextInputLayout at slot 9 is one of them.
     */
    private CustomerOrderBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (Button) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (MaterialToolbar) bindings[5]
                , (TextInputEditText) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
        );

        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        Guideline guideline = (Guideline) bindings[8];
        TextInputLayout commentLayout = (TextInputLayout) bindings[9];
        TextView setStatusTitleText = (TextView) bindings[12];
        this.submitButton.setTag(null);
        this.galleryImage.setTag(null);

        ((CoordinatorLayout) bindings[0])
                .setTag(null);
        // Assigned after super returns because the base constructor has no parameter for it. Being
        // final, it must be set in this constructor.
        this.loadingBar = (ProgressBar) bindings[3];
        this.loadingBar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only. It falls inside executeBindings's 0x7 mask, so the first pass sets every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is handled. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the one passed as updateLiveDataRegistration(0, ...) in executeBindings. Any other id is ignored and reports
        // no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(final LiveData<java.lang.Boolean> ViewModelIsLoading,
            final int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind. Other
        // ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable final CustomerOrderViewModel ViewModel) {
        // Bit 0x2 lies inside the 0x7 mask, so the next pass reads isLoading from the new view
        // model and moves the slot 0 observer onto it.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Takes the flags under the lock and zeroes the field. Any bit set while this pass runs
        // then starts another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomerOrderViewModel viewModel = this.viewModel;
        boolean androidxLifecycleLiveDataGetValueViewModelIsLoading = false;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;


        // Example: flags of 0x1, 0x2 or 0x4 each pass the 0x7 mask. With none of them set, the
        // pass changes no view.
        if ((dirtyFlags & 0x7L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsLoading = null;


                    // A null view model leaves the LiveData null, and null is still passed to updateLiveDataRegistration
                    // for slot 0.
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // safeUnbox maps a null value to false, so having no view model or no value
                    // yields the idle state.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        androidxLifecycleLiveDataGetValueViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }


                    if ((dirtyFlags & 0x7L) != 0) {
                        if (dirtyFlags != 0) {
                            if (androidxLifecycleLiveDataGetValueViewModelIsLoading) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            } else {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.isLoading().getValue() ? View.INVISIBLE : View.VISIBLE
                        viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((androidxLifecycleLiveDataGetValueViewModelIsLoading) ? (View.INVISIBLE) : (View.VISIBLE));
                        // read viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONEViewVISIBLEViewGONE = ((androidxLifecycleLiveDataGetValueViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
                    }
                // read viewModel.isLoading().getValue() ? false : true
                androidxLifecycleLiveDataGetValueViewModelIsLoading = !androidxLifecycleLiveDataGetValueViewModelIsLoading;
        }
        // By this point the boolean holds the negated loading value, so the gallery image is
        // clickable only when not loading. This block uses the same mask as the one above, so it
        // runs only when the values were computed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading gives submit INVISIBLE, gallery unclickable and bar VISIBLE. Idle
            // gives submit VISIBLE, gallery clickable and bar GONE.
            this.submitButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.galleryImage.setClickable(androidxLifecycleLiveDataGetValueViewModelIsLoading);
            this.loadingBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
    }
}
