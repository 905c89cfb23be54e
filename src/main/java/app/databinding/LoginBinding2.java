/*
 * Drives the login screen from an authentication view model through three LiveData sources:
 * loading state, email error and password error. setViewModel marks bit 0x8, invalidateAll marks
 * 0x10, and each LiveData change marks its own bit (0x1, 0x2 or 0x4) through onFieldChange.
 * executeBindings snapshots those bits, re-reads and re-registers only the sources whose mask is
 * hit, and then writes visibility, enabled state and field errors. Each mask combines a source's
 * own bit with 0x8 and 0x10, so a new view model or a full invalidate refreshes all three.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

import adapters.BindingAdapters;


public final class LoginBinding2 extends LoginBaseBinding {

    /**
     * Maps the ids of views that carry no bound expression to binding indexes 9 to 16, so
     * mapBindings can still hand them to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.rallerix.grgrider.R.id.constraint_layout_content, 9);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_logo, 10);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_version, 11);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_username, 12);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_password, 13);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.layout_remember, 14);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.checkbox_remember_me, 15);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_registration_info, 16);
    }

    public long dirtyFlags;


    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots are allocated, matching the highest index 16 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (Button) bindings[4],
                (CheckBox) bindings[15],
                (ConstraintLayout) bindings[9],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[13],
                (ProgressBar) bindings[5],
                (TextView) bindings[3],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[11]);
        // All bits are set here, but invalidateAll at the end replaces them with 0x10.
        dirtyFlags = -1;
        loginButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        ((ConstraintLayout) bindings[7]).setTag(null);

        Object mINCLUDE8 = bindings[8];
        // Slot 8 may be empty, so its tag is cleared only when a view was found there.
        if (mINCLUDE8 != null) {
            ((View) mINCLUDE8).setTag(null);
        }
        progressBar.setTag(null);

        textForgotPassword.setTag(null);

        layoutEmail.setTag(null);

        layoutPassword.setTag("password");

        textRegister.setTag(null);


        // Storing the binding under the dataBinding key on the root lets code that holds only the
        // view get back to this instance.
        root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
        invalidateAll();

    }


    @Override
    public final void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving during this pass
        // sets a new bit and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String passwordErrorViewModelPasswordError1 = null;
        int loadingIsLoading12INVISIBLEVISIBLE = 0;
        int loadingIsLoading12VISIBLEGONE = 0;
        String emailErrorViewModelEmailError1 = null;
        boolean loadingIsNotLoading1 = false;

        AuthenticationViewModel viewModel = this.viewModel;

        // 0x1f is the union of the three source masks below, so no source work is done when none
        // of them is hit.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering in slot 0 routes later changes of this LiveData to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // safeUnbox turns a missing view model or an unset value into false. Example: with
                // loading true the button becomes INVISIBLE, the progress bar VISIBLE and both
                // text links disabled; with false or null the button is VISIBLE, the bar GONE and
                // the links enabled.
                boolean loadingIsLoading1 = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= loadingIsLoading1 ? 0x40L | 0x100L | 0x400L : 0x20L | 0x80L | 0x200L;
                }


                loadingIsLoading12INVISIBLEVISIBLE = loadingIsLoading1 ? View.INVISIBLE : View.VISIBLE;

                loadingIsLoading12VISIBLEGONE = loadingIsLoading1 ? View.VISIBLE : View.GONE;

                loadingIsNotLoading1 = !loadingIsLoading1;
            }

            // The email error is re-read on its own change (0x2), on a new view model or on a full
            // invalidate. With no view model or no LiveData the error string stays null.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData emailErrorViewModelEmailError = null;
                if (viewModel != null) {
                    emailErrorViewModelEmailError = viewModel.getEmailErrorLiveData();
                }
                updateLiveDataRegistration(1, emailErrorViewModelEmailError);


                if (emailErrorViewModelEmailError != null) {
                    emailErrorViewModelEmailError1 = (String) emailErrorViewModelEmailError.getValue();
                }
            }
            // The password error follows the same pattern with bit 0x4 and is registered in slot
            // 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData passwordErrorViewModelPasswordError = null;
                if (viewModel != null) {
                    passwordErrorViewModelPasswordError = viewModel.getPasswordErrorLiveData();
                }
                updateLiveDataRegistration(2, passwordErrorViewModelPasswordError);


                if (passwordErrorViewModelPasswordError != null) {
                    passwordErrorViewModelPasswordError1 = (String) passwordErrorViewModelPasswordError.getValue();
                }
            }
        }
        // The view writes reuse the same masks as the reads, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            this.loginButton.setVisibility(loadingIsLoading12INVISIBLEVISIBLE);
            this.progressBar.setVisibility(loadingIsLoading12VISIBLEGONE);
            this.textForgotPassword.setEnabled(loadingIsNotLoading1);
            this.textRegister.setEnabled(loadingIsNotLoading1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setError(this.layoutEmail, emailErrorViewModelEmailError1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setError(this.layoutPassword, passwordErrorViewModelPasswordError1);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 sits in every mask, so a full invalidate recomputes every source and view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object mLocal1, int mLocal0) {
        // Slots 0 to 2 match the updateLiveDataRegistration calls in executeBindings, and any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((LiveData<Boolean>) mLocal1, mLocal0);
            case 1:
                return onChangeViewModelEmailErrorLiveData((MutableLiveData) mLocal1, mLocal0);
            case 2:
                return onChangeViewModelPasswordErrorLiveData((MutableLiveData) mLocal1, mLocal0);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes arrive with field id 0. Setting bit 0x1 and returning true tells the
        // parent to schedule a rebind that re-reads only the loading source.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorLiveData(MutableLiveData ViewModelEmailErrorLiveData, int fieldId) {
        // Marks bit 0x2 so that only the email error is re-read on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorLiveData(MutableLiveData ViewModelPasswordErrorLiveData, int fieldId) {
        // Marks bit 0x4 so that only the password error is re-read on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AuthenticationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three source masks, so the new view model's LiveData are fetched
            // and registered in the same slots.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

}
