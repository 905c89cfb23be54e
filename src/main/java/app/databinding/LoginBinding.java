/*
 * Drives the login screen from an AuthenticationViewModel: the loading flag toggles the login
 * button and loading bar, and the email error text goes to the input layout. setViewModel and the
 * LiveData change callbacks only set bits in mDirtyFlags and schedule a rebind; executeBindings
 * then reads the model, re-registers its LiveData observers and updates only the views whose bits
 * are set. Bit 0x1 means isLoading changed, 0x2 the email error changed, 0x4 the model was
 * replaced and 0x8 everything is stale.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

import adapters.BindingAdapters;


public final class LoginBinding extends AuthenticationBaseBinding  {

    /**
     * Maps ids of views that take no expression to slots 5 to 9; slots 0 to 4 hold the root and
     * the bound views read in the constructor, which is why mapBindings gets an array size of 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image_view_exit, 5);
        viewIds.put(R.id.image_view_logo, 6);
        viewIds.put(R.id.text_forgot_password, 7);
        viewIds.put(R.id.text_forgot_password_message, 8);
        viewIds.put(R.id.text_input_edit_text_email_address, 9);
    }

    public long mDirtyFlags = -1L;
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[1]
            );
        // views with an id but no binding, only checked for their type
        ImageView imageViewLogo = (ImageView) bindings[6];
        TextView textForgotPassword = (TextView) bindings[7];
        TextView textForgotPasswordMessage = (TextView) bindings[8];
        // Clears the tags that mapBindings used to locate each bound view.
        this.loginButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // binds the included layout, if present
        Object mboundView4 = bindings[4];
        if (mboundView4 != null) {
            ((View) mboundView4).setTag(null);
        }
        this.loadingBar.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass sees every view field assigned; mDirtyFlags becomes 8 and
        // both sections of executeBindings run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(AuthenticationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so replacing the model refreshes visibility
            // and the error text and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 stands for a change of all properties
        switch (localFieldId) {
            // Slot 0 is the isLoading LiveData registered in executeBindings; a value change sets
            // bit 0x1 and the true result asks ViewDataBinding to rebind, while other field ids
            // are ignored.
            case 0 :
                LiveData viewModelIsLoading = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1 is the email error LiveData; its bit 0x2 lies only in mask 0xe, so an error
            // change updates the input layout without touching visibility.
            case 1 :
                androidx.lifecycle.MutableLiveData viewModelEmailErrorLiveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailErrorLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        AuthenticationViewModel viewModel = this.viewModel;
        int loginButtonVisibility = 0;
        int progressbarVisibility = 0;
        java.lang.String viewModelEmailErrorLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8: a loading change, a new model or a full invalidation.
            // For example, an isLoading emission alone gives dirtyFlags 0x1, which enters this
            // block but skips the 0xe one.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Called even when the model is null so that slot 0 follows the current
                    // model's LiveData, or holds nothing, instead of an earlier one.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    // safeUnbox turns a null value into false, so with no model or no value yet
                    // the button is VISIBLE and the loading bar GONE; while loading, the button
                    // becomes INVISIBLE, keeping its space, and the bar VISIBLE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    loginButtonVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue
                        ? android.view.View.INVISIBLE
                        : android.view.View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    progressbarVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorLiveData
                        viewModelEmailErrorLiveData = viewModel.getEmailErrorLiveData();
                    }
                    // Keeps slot 1 bound to the current model's email error LiveData, matching
                    // case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelEmailErrorLiveData);


                    if (viewModelEmailErrorLiveData != null) {
                        // read viewModel.emailErrorLiveData.getValue()
                        viewModelEmailErrorLiveDataGetValue = viewModelEmailErrorLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loginButton.setVisibility(loginButtonVisibility);
            this.loadingBar.setVisibility(progressbarVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or a null LiveData value passes null to setError.
            BindingAdapters.setError(this.inputLayout, viewModelEmailErrorLiveDataGetValue);
        }
    }
}
