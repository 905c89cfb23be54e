/*
 * Binds the feedback form to its view model. mapBindings resolves the views into a 12-slot array,
 * and setViewModel and two LiveData observers set bits in dirtyFlags. executeBindings drains those
 * bits to swap the submit button and loading bar and to push the comment error into the
 * description layout. Bit 0x1 marks a loading change, 0x2 a comment-error change, 0x4 a new view
 * model and 0x8 a full rebind. The two LiveData sources are observed under local field ids 0 and
 * 1, and onFieldChange maps each id back to its dirty bit.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel;
import adapters.BindingAdapters;

public final class AboutUsBinding3 extends AboutUsBaseBinding {

    /**
     * Slots 0 to 3 have no entry here. They are the views whose tags the constructor clears after
     * mapping.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 4);
        viewIdMap.put(R.id.image_view_logo, 5);
        viewIdMap.put(R.id.image_view_exit, 6);
        viewIdMap.put(R.id.text_view_title, 7);
        viewIdMap.put(R.id.text_view_satisfaction, 8);
        viewIdMap.put(R.id.ratingBar_satisfaction, 9);
        viewIdMap.put(R.id.edittext_description, 10);
        viewIdMap.put(R.id.text_view_description_count, 11);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x8
     * before any pass runs.
     */
    public long dirtyFlags = -1;

    public AboutUsBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        // Allocates 12 slots, one past the highest index, 11, in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    /**
     * Casts each slot to its view type and hands the kept ones to super. Slots 4, 5, 7 and 8 are
     * read into locals only and are not stored on the binding.
     */
    private AboutUsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (Button) bindings[2]
                , (TextInputEditText) bindings[10]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[3]
                , (RatingBar) bindings[9]
                , (TextInputLayout) bindings[1]
                , (TextView) bindings[11]
        );

        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        ImageView logoImage = (ImageView) bindings[5];
        TextView satisfactionText = (TextView) bindings[8];
        TextView titleText = (TextView) bindings[7];
        // Clears the tags on the views found at slots 0 to 3 now that mapBindings has finished
        // with them.
        this.submitButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        this.loadingBar.setTag(null);
        this.descriptionLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass so every bound view is set, even before a view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the full-rebind bit 0x8 remains. That bit falls
            // inside every mask executeBindings tests (0xf, 0xd and 0xe), so one pass refreshes
            // both outputs.
            dirtyFlags = 0x8L;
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
        // Only the view model variable is accepted. Any other id returns false so the caller knows
        // it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration(0, ...) and updateLiveDataRegistration(1, ...) calls in executeBindings. Other ids report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCommentError((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(final LiveData<Boolean> ViewModelIsLoading,
            final int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the base class to schedule a rebind,
        // and other ids request nothing.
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

    private boolean onChangeViewModelCommentError(final androidx.lifecycle.MutableLiveData ViewModelCommentError,
            final int fieldId) {
        // Same pattern as the loading handler, but it sets bit 0x2 so that only the error branch
        // of executeBindings runs.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable final AboutUsViewModel ViewModel) {
        // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model makes the next pass
        // re-read both LiveData sources and re-register both observers.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the lock. Bits set while this pass runs then start
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutUsViewModel viewModel = this.viewModel;
        boolean androidxLifecycleLiveDataGetValueViewModelIsLoading = false;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        LiveData viewModelCommentError = null;
        java.lang.String viewModelCommentErrorAndroidTEXTAlignmentTEXTALIGNMENTGRAVITY = null;


        // Example: after setViewModel alone the flags are 0x4, and both 0x4 & 0xd and 0x4 & 0xe
        // are non-zero, so both branches run. After only a loading change (0x1), 0x1 & 0xe is
        // zero, so the comment error is neither read nor rebound.
        if ((dirtyFlags & 0xfL) != 0) {

                    if ((dirtyFlags & 0xdL) != 0) {
                            LiveData<Boolean> viewModelIsLoading = null;


                            if (viewModel != null) {
                                // read viewModel.isLoading()
                                viewModelIsLoading = viewModel.isLoading();
                            }
                            // Called even when the LiveData is null, so any earlier observer in
                            // slot 0 is dropped once the view model goes away.
                            updateLiveDataRegistration(0, viewModelIsLoading);


                            // safeUnbox turns a null Boolean into false, so a LiveData with no
                            // value gives the idle state: submit visible and loading bar gone.
                            if (viewModelIsLoading != null) {
                                // read viewModel.isLoading().getValue()
                                androidxLifecycleLiveDataGetValueViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                            }


                            if ((dirtyFlags & 0xdL) != 0) {
                                if (dirtyFlags != 0) {
                                    if (androidxLifecycleLiveDataGetValueViewModelIsLoading) {
                                            dirtyFlags |= 0x20L;
                                            dirtyFlags |= 0x80L;
                                    } else {
                                            dirtyFlags |= 0x10L;
                                            dirtyFlags |= 0x40L;
                                    }
                                }


                                // read viewModel.isLoading().getValue() ? View.INVISIBLE : View.VISIBLE
                                viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((androidxLifecycleLiveDataGetValueViewModelIsLoading) ? (View.INVISIBLE) : (View.VISIBLE));
                                // read viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
                                viewModelIsLoadingViewVISIBLEViewGONEViewVISIBLEViewGONE = ((androidxLifecycleLiveDataGetValueViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
                            }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {


                            if (viewModel != null) {
                                // read viewModel.getCommentErrorLiveData()
                                viewModelCommentError = viewModel.getCommentErrorLiveData();
                            }
                            // Slot 1 observes the comment error. A change there reaches
                            // onFieldChange with local id 1 and sets bit 0x2.
                            updateLiveDataRegistration(1, viewModelCommentError);


                            // The value is cast to String. With no view model or no value, null is
                            // what reaches setError below.
                            if (viewModelCommentError != null) {
                                // read viewModel.getCommentErrorLiveData().getValue()
                                viewModelCommentErrorAndroidTEXTAlignmentTEXTALIGNMENTGRAVITY = (java.lang.String) viewModelCommentError.getValue();
                            }
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Loading gives INVISIBLE for submit and VISIBLE for the bar, while idle gives VISIBLE
            // and GONE. INVISIBLE keeps the button's space in the layout while it is hidden.
            this.submitButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.loadingBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The layout's error is routed through BindingAdapters.setError instead of being set
            // on the view here.
            BindingAdapters.setError(this.descriptionLayout, viewModelCommentErrorAndroidTEXTAlignmentTEXTALIGNMENTGRAVITY);
        }
    }
}
