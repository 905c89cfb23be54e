/*
 * Concrete data binding for a change-password screen: it looks up the layout's views, observes
 * five LiveData values on an authentication view model and pushes them into the views. Each source
 * owns one bit in mDirtyFlags. Change callbacks and setViewModel set bits and request a rebind,
 * and executeBindings snapshots the bits, re-reads only the sources whose bits are set and updates
 * only the affected views. The loading flag drives button and progress bar visibility, three error
 * values drive input layout errors, and a helper text value drives the password layout's helper
 * text.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import adapters.BindingAdapters;

public final class ChangePasswordBinding2 extends ChangePasswordBinding {
    /**
     * Slots 6 to 13 of the mapBindings array are views located by these ids, while slots 0 to 5
     * are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 helper text, 2 change-password error, 4 loading, 8 password error, 16
     * current-password error, 32 view model, 64 full invalidate. It starts with all bits set, and
     * the constructor's invalidateAll then replaces that with 64.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.material_tool_bar, 7);
        sViewsWithIds.put(R.id.constraint_layout_content, 8);
        sViewsWithIds.put(R.id.constraint_layout_my_information, 9);
        sViewsWithIds.put(R.id.text_view_my_info, 10);
        sViewsWithIds.put(R.id.text_input_edit_text_current_password, 11);
        sViewsWithIds.put(R.id.text_input_edit_text_password, 12);
        sViewsWithIds.put(R.id.text_input_edit_text_change_password, 13);
    }

    public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 to 13, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The casts fix which slot feeds which base field; for example, slot 5 is the submit
        // button, slot 4 the progress bar and slots 1 to 3 the three input layouts. The order here
        // must match the base constructor's parameters.
        super(bindingComponent, root, (Button) objects[5], (ConstraintLayout) objects[8], (MaterialToolbar) objects[7], (ProgressBar) objects[4], (TextInputEditText) objects[13], (TextInputEditText) objects[11], (TextInputEditText) objects[12], (TextInputLayout) objects[3], (TextInputLayout) objects[1], (TextInputLayout) objects[2]);
        // views without a field are only type-checked
        AppBarLayout appBarLayout = (AppBarLayout) objects[6];
        ConstraintLayout myInformationLayout = (ConstraintLayout) objects[9];
        TextView myInfoTextView = (TextView) objects[10];
        this.submitButton.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.progressBar.setTag(null);
        this.textInputLayoutChangePassword.setTag("password");
        this.textInputLayoutCurrentPassword.setTag("password");
        this.textInputLayoutPassword.setTag("password");
        // Stores this binding on the root under the dataBinding key, so it can be fetched back
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and schedules the first executeBindings, so every view gets
        // its initial values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough, because every mask in executeBindings includes it, so all
            // five sources are re-read.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a change that has not been bound
            // yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onChangeViewModelPasswordHelperText(MutableLiveData viewModelPasswordHelperText, int fieldId) {
        // LiveData change notifications arrive with field id 0; any other id is ignored, and false
        // tells the caller that nothing needs rebinding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelChangePasswordErrorLiveData(MutableLiveData viewModelChangePasswordErrorLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPasswordErrorLiveData(MutableLiveData viewModelPasswordErrorLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelCurrentPasswordErrorLiveData(MutableLiveData viewModelCurrentPasswordErrorLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings;
        // for example, slot 2 is the loading flag and sets bit 4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordHelperText((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelChangePasswordErrorLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelPasswordErrorLiveData((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelCurrentPasswordErrorLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(AuthenticationViewModel ViewModel) {
        // Bit 32 is part of every source mask, so a new view model makes executeBindings re-read
        // and re-register all five LiveData values from it. Passing null unregisters them and
        // binds null values.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int viewModelIsLoadingViewModelButtonVisibilityVM;
        int viewModelIsLoadingViewModelProgressBarVisibilityVM;
        String viewModelPasswordHelperTextGetValue = null;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelChangePasswordErrorLiveDataGetValue = null;
        String viewModelCurrentPasswordErrorLiveDataGetValue = null;
        String viewModelPasswordErrorLiveDataGetValue = null;
        AuthenticationViewModel ViewModel = this.mViewModel;
        // 127 is the union of all seven bits; when none is set, no source is read.
        if ((dirtyFlags & 127) != 0) {
            // Each source mask is its own bit plus 32 and 64: 97 = 1 + 32 + 64 for the helper
            // text, and likewise 98, 100, 104 and 112 for the other four sources.
            if ((dirtyFlags & 97) != 0) {
                LiveData viewModelPasswordHelperText;
                if (ViewModel != null) {
                    viewModelPasswordHelperText = ViewModel.getPasswordHelperText();
                } else {
                    viewModelPasswordHelperText = null;
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the view
                // model is null, so later changes reach onFieldChange with local field 0.
                updateLiveDataRegistration(0, viewModelPasswordHelperText);
                if (viewModelPasswordHelperText != null) {
                    viewModelPasswordHelperTextGetValue = (String) viewModelPasswordHelperText.getValue();
                } else {
                    viewModelPasswordHelperTextGetValue = null;
                }
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData viewModelChangePasswordErrorLiveData;
                if (ViewModel != null) {
                    viewModelChangePasswordErrorLiveData = ViewModel.getChangePasswordErrorLiveData();
                } else {
                    viewModelChangePasswordErrorLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelChangePasswordErrorLiveData);
                if (viewModelChangePasswordErrorLiveData != null) {
                    viewModelChangePasswordErrorLiveDataGetValue = (String) viewModelChangePasswordErrorLiveData.getValue();
                } else {
                    viewModelChangePasswordErrorLiveDataGetValue = null;
                }
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (ViewModel != null) {
                    viewModelIsLoading = ViewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                // safeUnbox turns a missing LiveData or a null value into false, so the screen
                // falls back to the not-loading state.
                boolean isLoadingViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 100) != 0) {
                    if (isLoadingViewModelIsLoadingGetValue) {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                    }
                }
                // Loading hides the button with 4 (View.INVISIBLE) and shows the progress bar with
                // 0 (View.VISIBLE), and not loading reverses them; for example, true gives button
                // 4 and bar 0.
                viewModelIsLoadingViewModelButtonVisibilityVM = isLoadingViewModelIsLoadingGetValue ? 4 : 0;
                viewModelIsLoadingViewModelProgressBarVisibilityVM = isLoadingViewModelIsLoadingGetValue ? 0 : 4;
            } else {
                // Placeholder values for when loading is not dirty; they are never applied,
                // because the visibility block below checks the same mask 100.
                viewModelIsLoadingViewModelButtonVisibilityVM = 0;
                viewModelIsLoadingViewModelProgressBarVisibilityVM = 0;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData viewModelPasswordErrorLiveData;
                if (ViewModel != null) {
                    viewModelPasswordErrorLiveData = ViewModel.getPasswordErrorLiveData();
                } else {
                    viewModelPasswordErrorLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelPasswordErrorLiveData);
                if (viewModelPasswordErrorLiveData != null) {
                    viewModelPasswordErrorLiveDataGetValue = (String) viewModelPasswordErrorLiveData.getValue();
                } else {
                    viewModelPasswordErrorLiveDataGetValue = null;
                }
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData viewModelCurrentPasswordErrorLiveData;
                if (ViewModel != null) {
                    viewModelCurrentPasswordErrorLiveData = ViewModel.getCurrentPasswordErrorLiveData();
                } else {
                    viewModelCurrentPasswordErrorLiveData = null;
                }
                updateLiveDataRegistration(4, viewModelCurrentPasswordErrorLiveData);
                if (viewModelCurrentPasswordErrorLiveData != null) {
                    viewModelCurrentPasswordErrorLiveDataGetValue = (String) viewModelCurrentPasswordErrorLiveData.getValue();
                } else {
                    viewModelCurrentPasswordErrorLiveDataGetValue = null;
                }
            }
        } else {
            viewModelIsLoadingViewModelButtonVisibilityVM = 0;
            viewModelIsLoadingViewModelProgressBarVisibilityVM = 0;
        }
        // Worked case: only the loading flag changed, so dirtyFlags is 4. 4 & 100 is nonzero and
        // both visibilities update, while 98, 112, 104 and 97 all give 0, so the input layouts
        // keep their current errors and helper text.
        if ((100 & dirtyFlags) != 0) {
            this.submitButton.setVisibility(viewModelIsLoadingViewModelButtonVisibilityVM);
            this.progressBar.setVisibility(viewModelIsLoadingViewModelProgressBarVisibilityVM);
        }
        // Each error call sits behind the same mask that read its value, so a skipped source's
        // null local never reaches its layout.
        if ((98 & dirtyFlags) != 0) {
            BindingAdapters.setError(this.textInputLayoutChangePassword, viewModelChangePasswordErrorLiveDataGetValue);
        }
        if ((112 & dirtyFlags) != 0) {
            BindingAdapters.setError(this.textInputLayoutCurrentPassword, viewModelCurrentPasswordErrorLiveDataGetValue);
        }
        if ((104 & dirtyFlags) != 0) {
            BindingAdapters.setError(this.textInputLayoutPassword, viewModelPasswordErrorLiveDataGetValue);
        }
        // The password layout gets both the error from slot 3 and this helper text from slot 0,
        // each under its own mask.
        if ((97 & dirtyFlags) != 0) {
            this.textInputLayoutPassword.setHelperText(viewModelPasswordHelperTextGetValue);
        }
    }
}
