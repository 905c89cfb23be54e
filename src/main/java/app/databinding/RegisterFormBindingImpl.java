/*
 * Binds a registration form to AuthenticationViewModel by observing seven of its LiveData values.
 * They become the visibility of the submit button and progress bar, a normal or error background,
 * field errors and the password helper text. Observers and setViewModel only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only the
 * LiveData whose own bit, model bit or full-rebind bit is set, re-registers them and writes the
 * affected views. The constructor maps seventeen view slots, hands thirteen to the parent binding
 * and ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import bindingadapters.ContextBindingHelper;

/**
 * Binds the registration form to AuthenticationViewModel. Each bit of dirtyFlags marks one input
 * changed since the last pass. Bits 0x1 to 0x40 are the seven observed LiveData slots, in the
 * order of onFieldChange. 0x80 is the view model and 0x100 a full rebind. Higher bits record which side of a
 * loading or error choice was taken.
 */
public final class RegisterFormBindingImpl extends RegistrationBinding {
    
    /**
     * These ids resolve to slots 9 to 16 of the bindings array; slots 0 to 8 are not listed here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 9);
        viewsWithIds.put(R.id.image_view_logo, 10);
        viewsWithIds.put(R.id.image_view_back, 11);
        viewsWithIds.put(R.id.edittext_email_address, 12);
        viewsWithIds.put(R.id.edittext_password, 13);
        viewsWithIds.put(R.id.edittext_password_confirmation, 14);
        viewsWithIds.put(R.id.text_view_country_code, 15);
        viewsWithIds.put(R.id.text_input_edit_text_country_code_mobile_number, 16);
    }
    /**
     * The layout at slot 6, whose background switches between the normal and the error drawable in
     * executeBindings.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;
    
  public RegisterFormBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Seventeen slots, indices 0 to 16, so the highest id slot above still fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
  }

  private RegisterFormBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The argument order is fixed by the parent constructor. Several arguments share a type, so a
    // swapped index still compiles but binds the wrong view.
    super(bindingComponent, root, /* submitButton */ (Button) bindings[7]
            , /* emailLayout */ (ConstraintLayout) bindings[1]
            , /* emailEdit */ (TextInputEditText) bindings[12]
            , /* passwordEdit */ (TextInputEditText) bindings[13]
            , /* confirmEdit */ (TextInputEditText) bindings[14]
            , /* backImage */ (ImageView) bindings[11]
            , /* progressBar */ (ProgressBar) bindings[8]
            , /* mobileEdit */ (TextInputEditText) bindings[16]
            , /* mobileInputLayout */ (TextInputLayout) bindings[5]
            , /* emailInputLayout */ (TextInputLayout) bindings[2]
            , /* passwordInputLayout */ (TextInputLayout) bindings[3]
            , /* confirmInputLayout */ (TextInputLayout) bindings[4]
            , /* countryCodeText */ (TextView) bindings[15]
            );
    // Once mapBindings has placed each view, its tag is reset to null. The two password layouts
    // below are the only ones given a non-null tag instead.
    this.registerButton.setTag(null);
    this.containerLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[6];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.textInputLayoutCountryCodeMobileNumber.setTag(null);
    this.textInputLayoutEmailAddress.setTag(null);
    this.textInputLayoutPassword.setTag("password");
    this.textInputLayoutPasswordConfirmation.setTag("password");
    // Registering under R.id.dataBinding lets the binding be looked up from the root view later.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Replaces the flags rather than ORing into them, because 0x100 is inside every section
          // mask in executeBindings and already forces every read and write.
          dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from the moment any flag is set until the next executeBindings resets the field to
        // 0.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((AuthenticationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so these
    // cases must stay in step with those calls. The slots are 0 helper text, 1 loading, 2 error,
    // and 3 to 6 the email, password, confirm and mobile errors.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPasswordHelperText((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelEmailErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelPasswordErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return onChangeViewModelConfirmPasswordErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 6 :
            return onChangeViewModelMobileNumberErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        default :
            return false;
    }
  }
  private boolean onChangeViewModelPasswordHelperText(androidx.lifecycle.MutableLiveData viewModelPasswordHelperText, int fieldId) {
      // A fieldId of 0 means the whole value changed, which is the only kind of change a LiveData
      // reports. Returning true tells the base binding to schedule a rebind.
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
      // Bit 0x2 reruns only the button and progress bar visibility section.
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData viewModelIsError, int fieldId) {
      // Bit 0x4 reruns only the background choice for rootLayout.
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelEmailErrorLiveData(androidx.lifecycle.MutableLiveData viewModelEmailErrorLiveData, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelPasswordErrorLiveData(androidx.lifecycle.MutableLiveData viewModelPasswordErrorLiveData, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelConfirmPasswordErrorLiveData(androidx.lifecycle.MutableLiveData viewModelConfirmPasswordErrorLiveData, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelMobileNumberErrorLiveData(androidx.lifecycle.MutableLiveData viewModelMobileNumberErrorLiveData, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }

  @Override
  public final void setViewModel(final AuthenticationViewModel ViewModel) {
      // The model is stored before the flag is set, so a pass triggered by the request below reads
      // the new model.
      this.mViewModel = ViewModel;
      synchronized(this) {
          // 0x80 is in every section mask, so a new model re-reads and re-registers all seven
          // LiveData values, replacing the observers on the old model's ones.
          dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(9);
      requestRebind();
  }
    
  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving during this pass sets
    // new bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        AuthenticationViewModel viewModel = this.mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPasswordHelperTextGetValue = null;
        java.lang.String viewModelMobileNumberErrorLiveDataGetValue = null;
        java.lang.String viewModelEmailErrorLiveDataGetValue = null;
        java.lang.String viewModelPasswordErrorLiveDataGetValue = null;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        java.lang.String viewModelConfirmPasswordErrorLiveDataGetValue = null;
        Drawable viewModelIsErrorRootLayoutDrawableBgTextInputEditTextErrorRootLayoutDrawableBgTextInputEditText = null;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        LiveData<java.lang.String> viewModelPasswordHelperText = null;
        boolean viewModelIsErrorSafeUnbox = false;
        LiveData<java.lang.Boolean> viewModelIsError = null;
        LiveData<java.lang.String> viewModelMobileNumberErrorLiveData = null;
        LiveData<java.lang.String> viewModelConfirmPasswordErrorLiveData = null;
        LiveData<java.lang.String> viewModelEmailErrorLiveData = null;
        LiveData<java.lang.String> viewModelPasswordErrorLiveData = null;

        // 0x1ff covers bits 0x1 to 0x80 plus 0x100, so any pending input enters the reading phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section mask is its own bit plus 0x80 and 0x100. For example, 0x181 is 0x100 |
            // 0x80 | 0x1, so the helper text is re-read when it changes, when the model is
            // replaced, or on a full rebind.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordHelperText
                        viewModelPasswordHelperText = viewModel.getPasswordHelperText();
                    }
                    // Called even with null: with no model, the slot's old observer is removed and
                    // the helper text value stays null.
                    updateLiveDataRegistration(0, viewModelPasswordHelperText);


                    if (viewModelPasswordHelperText != null) {
                        // read viewModel.passwordHelperText.getValue()
                        viewModelPasswordHelperTextGetValue = viewModelPasswordHelperText.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Slot 1 must match case 1 in onFieldChange, which sets the 0x2 bit this
                        // section tests.
                        updateLiveDataRegistration(1, viewModelIsLoading);


                        // With no LiveData or a null value, the Boolean stays null, and safeUnbox
                        // turns it into false.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }


                        // read ViewModel.isLoading.getValue()
                        viewModelIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                        // These bits go into the local copy after the field was cleared, and no
                        // later test in this method uses a mask that includes them.
                        if((dirtyFlags & 0x182L) != 0) {
                            if(viewModelIsLoadingSafeUnbox) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    // read ViewModel.isLoading.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingSafeUnbox) ? (4) : (0));
                    // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingSafeUnbox) ? (0) : (8));
            }
            // A null isError unboxes to false and picks the normal background; only a true value
            // picks the error drawable.
            if ((dirtyFlags & 0x184L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isError
                            viewModelIsError = viewModel.isError();
                        }
                        updateLiveDataRegistration(2, viewModelIsError);


                        if (viewModelIsError != null) {
                            // read viewModel.isError.getValue()
                            viewModelIsErrorGetValue = viewModelIsError.getValue();
                        }


                        // read ViewModel.isError.getValue()
                        viewModelIsErrorSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
                        // Bits 0x400 and 0x200 record the two sides of isError, on the local copy
                        // only, like the loading bits above.
                        if((dirtyFlags & 0x184L) != 0) {
                            if(viewModelIsErrorSafeUnbox) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read ViewModel.isError.getValue() ? @drawable/bg_text_input_edit_text_error : @drawable/bg_text_input_edit_text
                        viewModelIsErrorRootLayoutDrawableBgTextInputEditTextErrorRootLayoutDrawableBgTextInputEditText = AppCompatResources.getDrawable(rootLayout.getContext(), (viewModelIsErrorSafeUnbox) ? R.drawable.bg_text_input_edit_text_error : R.drawable.bg_text_input_edit_text);
            }
            if ((dirtyFlags & 0x188L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.emailErrorLiveData
                            viewModelEmailErrorLiveData = viewModel.getEmailErrorLiveData();
                        }
                        // Slots 3 to 6 follow the same pattern. Each reads its LiveData from the
                        // model, registers it in its slot, then reads the current value, which
                        // stays null if either is missing.
                        updateLiveDataRegistration(3, viewModelEmailErrorLiveData);


                        if (viewModelEmailErrorLiveData != null) {
                            // read viewModel.emailErrorLiveData.getValue()
                            viewModelEmailErrorLiveDataGetValue = viewModelEmailErrorLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.passwordErrorLiveData
                            viewModelPasswordErrorLiveData = viewModel.getPasswordErrorLiveData();
                        }
                        updateLiveDataRegistration(4, viewModelPasswordErrorLiveData);


                        if (viewModelPasswordErrorLiveData != null) {
                            // read viewModel.passwordErrorLiveData.getValue()
                            viewModelPasswordErrorLiveDataGetValue = viewModelPasswordErrorLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.confirmPasswordErrorLiveData
                            viewModelConfirmPasswordErrorLiveData = viewModel.getConfirmPasswordErrorLiveData();
                        }
                        updateLiveDataRegistration(5, viewModelConfirmPasswordErrorLiveData);


                        if (viewModelConfirmPasswordErrorLiveData != null) {
                            // read viewModel.confirmPasswordErrorLiveData.getValue()
                            viewModelConfirmPasswordErrorLiveDataGetValue = viewModelConfirmPasswordErrorLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.mobileNumberErrorLiveData
                            viewModelMobileNumberErrorLiveData = viewModel.getMobileNumberErrorLiveData();
                        }
                        updateLiveDataRegistration(6, viewModelMobileNumberErrorLiveData);


                        if (viewModelMobileNumberErrorLiveData != null) {
                            // read viewModel.mobileNumberErrorLiveData.getValue()
                            viewModelMobileNumberErrorLiveDataGetValue = viewModelMobileNumberErrorLiveData.getValue();
                        }
            }
        }
        // Example: isLoading true gives the register button 4 (View.INVISIBLE) and the progress
        // bar 0 (View.VISIBLE). False or null gives 0 and 8 (View.GONE), so a hidden button still
        // keeps its space in the layout.
        if ((dirtyFlags & 0x182L) != 0) {

            this.registerButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // bindContext runs only when 0x100 is set, which comes only from invalidateAll or the
        // initial -1; a model change alone does not repeat it.
        if ((dirtyFlags & 0x100L) != 0) {

            ContextBindingHelper.bindContext(this.containerLayout, getRoot().getContext());
        }
        // Each write uses the same mask as its read above, so a view is written only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x184L) != 0) {

            this.rootLayout.setBackground(viewModelIsErrorRootLayoutDrawableBgTextInputEditTextErrorRootLayoutDrawableBgTextInputEditText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdapters.setError(this.textInputLayoutCountryCodeMobileNumber, viewModelMobileNumberErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapters.setError(this.textInputLayoutEmailAddress, viewModelEmailErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapters.setError(this.textInputLayoutPassword, viewModelPasswordErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // TextInputLayout hides helper text when given null or empty text, which happens
            // whenever the model or its LiveData is missing.
            this.textInputLayoutPassword.setHelperText(viewModelPasswordHelperTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Confirmation errors go to the second password layout, which shares the "password"
            // tag set in the constructor.
            BindingAdapters.setError(this.textInputLayoutPasswordConfirmation, viewModelConfirmPasswordErrorLiveDataGetValue);
        }
    }
}
