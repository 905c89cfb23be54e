/*
 * Binds an AuthenticationViewModel to a personal information form. First name, last name, birthday
 * and mobile number fill edit texts, per-field error LiveData feed the input layouts, an error
 * flag swaps a background drawable, the profile's email fills a subtitle, and a loading flag swaps
 * the form for progress and shimmer views. Each of the twelve LiveData sources is registered at an
 * index n from 0 to 11, and onFieldChange turns index n into dirty bit 1 << n; setViewModel adds
 * bit 4096 and invalidateAll adds bit 8192. executeBindings rereads a source only when its own bit
 * or one of those two bits is set, then writes only the matching views. The included shimmer
 * binding follows this binding's invalidation, execution and lifecycle owner.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.ProfileDataModel;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public final class MyInformationBinding extends VehicleFormBinding2 {
    /**
     * Table of included layouts: its one entry is registered under slot 2 (the LinearLayout at
     * bindings[2]), and the included binding is placed at index 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without binding tags to slots 19 to 26; the constructor reads slots 20, 21 and
     * 26 through this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout boundLayout;
    /**
     * Holds one bit per registration index n (value 1 << n for n from 0 to 11), plus 4096 for a
     * new view model and 8192 for a full invalidation. After construction, every access holds the
     * lock on this.
     */
    public long mDirtyFlags;
    public final ListItemBinding shimmerBinding;

    static {
        // The size 27 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        sIncludes = includedLayouts;
        String[] layouts = {"shimmer_profile"};
        int[] indexes = {18};
        int[] layoutIds = {R.layout.shimmer_profile};
        includedLayouts.layouts[2] = layouts;
        includedLayouts.indexes[2] = indexes;
        includedLayouts.layoutIds[2] = layoutIds;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 19);
        sparseIntArray.put(R.id.material_tool_bar, 20);
        sparseIntArray.put(R.id.constraint_layout_content, 21);
        sparseIntArray.put(R.id.constraint_layout_my_information, 22);
        sparseIntArray.put(R.id.text_view_my_info, 23);
        sparseIntArray.put(R.id.autocomplete_textview_nationality, 24);
        sparseIntArray.put(R.id.checkbox_pwd, 25);
        sparseIntArray.put(R.id.text_view_country_code, 26);
    }

    public MyInformationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 27-slot array in one walk of the view tree, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base binding.
    private MyInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[17], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[21], (MaterialToolbar) bindings[20], (ProgressBar) bindings[16],
                (NestedScrollView) bindings[3], (ShimmerFrameLayout) bindings[1],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[6], (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[9], (TextInputLayout) bindings[12], (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[11], (TextView) bindings[26],
                (TextView) bindings[4]);
        // Starts with every bit set. invalidateAll at the end of the constructor narrows this to
        // 8192, which is inside every mask in executeBindings.
        this.mDirtyFlags = -1L;
        // Each setTag(null) clears the tag by which mapBindings found the view, once the view has
        // been handed to a field.
        this.submitButton.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[13];
        this.boundLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ListItemBinding listItemBinding = (ListItemBinding) bindings[18];
        this.shimmerBinding = listItemBinding;
        // Links the shimmer binding as a child, so the overrides below can forward execution,
        // pending checks, invalidation and the lifecycle owner to it.
        setContainedBinding(listItemBinding);
        this.progressBar.setTag(null);
        this.scrollContainer.setTag(null);
        this.shimmerLayout.setTag(null);
        this.plateNumberInput.setTag(null);
        this.modelInput.setTag(null);
        this.brandInput.setTag(null);
        this.colorInput.setTag(null);
        this.licenseIdLayout.setTag(null);
        this.plateNumberLayout.setTag(null);
        this.modelLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.colorLayout.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for another pass, so that change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AuthenticationViewModel authenticationViewModel = this.mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null strings, a null background and visible views.
        String lastNameValue = null;
        String birthDayValue = null;
        String mobileNumberError = null;
        String firstNameValue = null;
        String lastNameError = null;
        String mobileNumberValue = null;
        String firstNameError = null;
        String birthDateError = null;
        String nationalityError = null;
        String email = null;
        Drawable background = null;
        int contentVisibility = 0;
        int loadingVisibility = 0;
        int buttonVisibility = 0;
        // 16383 is bits 1 through 8192 together (2^14 - 1), so this block runs whenever anything
        // is pending. Every mask below is one source bit plus 12288 (4096|8192). For example,
        // 12289 is lastName's bit 1 plus those two, so lastName is reread after its own change, a
        // new view model or a full invalidation.
        if ((dirtyFlags & 16383) != 0) {
            if ((dirtyFlags & 12289) != 0) {
                LiveData<String> lastName = authenticationViewModel != null ? authenticationViewModel.getLastName() : null;
                // The registration index must equal the localFieldId handled in onFieldChange. Otherwise
                // changes to this LiveData set the wrong dirty bit.
                updateLiveDataRegistration(0, lastName);
                if (lastName != null) {
                    lastNameValue = lastName.getValue();
                }
            }
            long loadingFlags = dirtyFlags & 12290;
            if (loadingFlags != 0) {
                LiveData<Boolean> liveDataIsLoading = authenticationViewModel != null ? authenticationViewModel.isLoading() : null;
                updateLiveDataRegistration(1, liveDataIsLoading);
                // safeUnbox maps a null Boolean to false, so a missing view model or value counts
                // as not loading.
                boolean isLoading = ViewDataBinding.safeUnbox(liveDataIsLoading != null ? liveDataIsLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags = isLoading ? dirtyFlags | 32768 | 524288 | 2097152 : dirtyFlags | 16384 | 262144 | 1048576;
                }
                // While loading, the footer and scroll content are GONE (8), the progress bar and
                // shimmer are VISIBLE (0), and the submit button is INVISIBLE (4), which keeps its
                // space in the layout. When not loading, these values swap back.
                contentVisibility = isLoading ? 8 : 0;
                loadingVisibility = isLoading ? 0 : 8;
                buttonVisibility = isLoading ? 4 : 0;
            }
            if ((dirtyFlags & 12292) != 0) {
                // Each remaining source follows the same steps: fetch the LiveData from the view
                // model, register it under its index, then read its current value.
                LiveData<String> birthDay = authenticationViewModel != null ? authenticationViewModel.getBirthDay() : null;
                updateLiveDataRegistration(2, birthDay);
                if (birthDay != null) {
                    birthDayValue = birthDay.getValue();
                }
            }
            if ((dirtyFlags & 12296) != 0) {
                LiveData<String> mobileNumberErrorLiveData = authenticationViewModel != null ? authenticationViewModel.getMobileNumberErrorLiveData() : null;
                updateLiveDataRegistration(3, mobileNumberErrorLiveData);
                if (mobileNumberErrorLiveData != null) {
                    mobileNumberError = mobileNumberErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 12304) != 0) {
                LiveData<String> firstName = authenticationViewModel != null ? authenticationViewModel.getFirstName() : null;
                updateLiveDataRegistration(4, firstName);
                if (firstName != null) {
                    firstNameValue = firstName.getValue();
                }
            }
            if ((dirtyFlags & 12320) != 0) {
                LiveData<String> lastNameErrorLiveData = authenticationViewModel != null ? authenticationViewModel.getLastNameErrorLiveData() : null;
                updateLiveDataRegistration(5, lastNameErrorLiveData);
                if (lastNameErrorLiveData != null) {
                    lastNameError = lastNameErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 12352) != 0) {
                LiveData<String> mobileNumber = authenticationViewModel != null ? authenticationViewModel.getMobileNumber() : null;
                updateLiveDataRegistration(6, mobileNumber);
                if (mobileNumber != null) {
                    mobileNumberValue = mobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 12416) != 0) {
                LiveData<String> firstNameErrorLiveData = authenticationViewModel != null ? authenticationViewModel.getFirstNameErrorLiveData() : null;
                updateLiveDataRegistration(7, firstNameErrorLiveData);
                if (firstNameErrorLiveData != null) {
                    firstNameError = firstNameErrorLiveData.getValue();
                }
            }
            long errorFlags = dirtyFlags & 12544;
            if (errorFlags != 0) {
                LiveData<Boolean> liveDataIsError = authenticationViewModel != null ? authenticationViewModel.isError() : null;
                updateLiveDataRegistration(8, liveDataIsError);
                // A null flag counts as no error.
                boolean isError = ViewDataBinding.safeUnbox(liveDataIsError != null ? liveDataIsError.getValue() : null);
                if (errorFlags != 0) {
                    dirtyFlags = dirtyFlags | (isError ? 131072L : 65536L);
                }
                Context context;
                int drawableId;
                // Both branches take the context from boundLayout; only the drawable id depends on
                // isError.
                if (isError) {
                    context = boundLayout.getContext();
                    drawableId = R.drawable.bg_text_input_edit_text_error;
                } else {
                    context = boundLayout.getContext();
                    drawableId = R.drawable.bg_text_input_edit_text;
                }
                // The drawable is fetched again on every pass where bit 256, 4096 or 8192 is set,
                // even if isError itself did not change.
                background = AppCompatResources.getDrawable(context, drawableId);
            }
            if ((dirtyFlags & 12800) != 0) {
                LiveData<ProfileDataModel> userProfileModel = authenticationViewModel != null ? authenticationViewModel.getUserProfileModel() : null;
                updateLiveDataRegistration(9, userProfileModel);
                // The email is read only from a non-null profile; otherwise it stays null.
                ProfileDataModel profileDataModel = userProfileModel != null ? userProfileModel.getValue() : null;
                if (profileDataModel != null) {
                    email = profileDataModel.getEmail();
                }
            }
            if ((dirtyFlags & 13312) != 0) {
                LiveData<String> birthDateErrorLiveData = authenticationViewModel != null ? authenticationViewModel.getBirthDateErrorLiveData() : null;
                updateLiveDataRegistration(10, birthDateErrorLiveData);
                if (birthDateErrorLiveData != null) {
                    birthDateError = birthDateErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 14336) != 0) {
                LiveData<String> nationalityErrorLiveData = authenticationViewModel != null ? authenticationViewModel.getNationalityErrorLiveData() : null;
                updateLiveDataRegistration(11, nationalityErrorLiveData);
                if (nationalityErrorLiveData != null) {
                    nationalityError = nationalityErrorLiveData.getValue();
                }
            }
        }
        // Each write below uses the same mask as the block that computed its value. A write
        // therefore never applies the initial defaults in place of a value that was read in this
        // pass.
        if ((dirtyFlags & 12290) != 0) {
            this.submitButton.setVisibility(buttonVisibility);
            this.footerLayout.setVisibility(contentVisibility);
            this.progressBar.setVisibility(loadingVisibility);
            this.scrollContainer.setVisibility(contentVisibility);
            this.shimmerLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 12544) != 0) {
            // The background goes on boundLayout, the ConstraintLayout at bindings[13].
            this.boundLayout.setBackground(background);
        }
        if ((dirtyFlags & 12292) != 0) {
            // The birthday string goes into plateNumberInput. Below, mobileNumber goes into
            // modelInput, firstName into brandInput and lastName into colorInput.
            TextViewBindingAdapter.setText(this.plateNumberInput, birthDayValue);
        }
        if ((dirtyFlags & 12352) != 0) {
            TextViewBindingAdapter.setText(this.modelInput, mobileNumberValue);
        }
        if ((dirtyFlags & 12304) != 0) {
            TextViewBindingAdapter.setText(this.brandInput, firstNameValue);
        }
        if ((dirtyFlags & 12289) != 0) {
            TextViewBindingAdapter.setText(this.colorInput, lastNameValue);
        }
        if ((dirtyFlags & 13312) != 0) {
            // Error strings go to layouts as follows: birthDate to licenseIdLayout, mobileNumber
            // to plateNumberLayout, firstName to modelLayout, lastName to brandLayout and
            // nationality to colorLayout. A missing error is passed on as null.
            BindingAdapters.setError(this.licenseIdLayout, birthDateError);
        }
        if ((dirtyFlags & 12296) != 0) {
            BindingAdapters.setError(this.plateNumberLayout, mobileNumberError);
        }
        if ((dirtyFlags & 12416) != 0) {
            BindingAdapters.setError(this.modelLayout, firstNameError);
        }
        if ((dirtyFlags & 12320) != 0) {
            BindingAdapters.setError(this.brandLayout, lastNameError);
        }
        if ((dirtyFlags & 14336) != 0) {
            BindingAdapters.setError(this.colorLayout, nationalityError);
        }
        if ((dirtyFlags & 12800) != 0) {
            // The profile email, or null when there is no profile, becomes the subtitle text.
            TextViewBindingAdapter.setText(this.subtitleView, email);
        }
        // The child's bindings run after this binding's own views are written.
        executeBindingsOn(this.shimmerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has no pending bits, the shimmer binding decides the answer.
        return this.shimmerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 8192 is inside every group mask, so the next pass
            // re-registers and rereads all twelve sources.
            this.mDirtyFlags = 8192L;
        }
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only BR.authViewModel is accepted, and any other id returns false. The cast throws
     * ClassCastException if the value is not an AuthenticationViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.authViewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each case n from 0 to 11 matches the index given to updateLiveDataRegistration and sets bit
     * 1 << n. For example, case 9 (userProfileModel) sets 512, which mask 12800 picks up so that
     * only the subtitle is rewritten. Only fieldId 0, a change to the whole value, counts;
     * returning true asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            // Indices above 11 have no registration in executeBindings, so they are ignored.
            default:
                return false;
        }
    }

    /**
     * The shimmer binding gets the same owner, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 4096 lies in every group mask, so a new view model, or null, makes all twelve LiveData be
     * re-registered and reread.
     */
    @Override
    public final void setViewModel(AuthenticationViewModel authenticationViewModel) {
        this.mViewModel = authenticationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }
}
