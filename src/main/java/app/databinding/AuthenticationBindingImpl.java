/*
 * Keeps the authentication form in step with its view model. executeBindings copies and clears the
 * dirty bits, then for each of four LiveData whose own bit, the view model bit or the
 * full-invalidation bit is set, it fetches the LiveData, registers it in its slot and reads its
 * value. It then sets submit button and progress bar visibility from the loading flag and passes
 * each error string to BindingAdapters.setError. Later LiveData changes arrive through
 * onFieldChange, which sets that slot's bit so the next pass refreshes only the affected views.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public final class AuthenticationBindingImpl extends AuthenticationBinding {

  /**
   * Views here carry no binding expressions; slots 0 to 5, which do, are found by binding tag and
   * have their tags cleared in the constructor.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.app_bar_layout, 6);
    viewIdMap.put(R.id.image_view_logo, 7);
    viewIdMap.put(R.id.image_view_exit, 8);
    viewIdMap.put(R.id.edittext_first_name, 9);
    viewIdMap.put(R.id.edittext_last_name, 10);
    viewIdMap.put(R.id.autocomplete_textview_birthday, 11);
    viewIdMap.put(R.id.checkbox_pwd, 12);
  }

  public long dirtyFlags;

  public AuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the slot count, covering indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
  }

  private AuthenticationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must agree with the map and the tags: for example slot 11 is the autocomplete
    // birthday view and slot 3 the birth date layout.
    super(bindingComponent, root
        , (MaterialAutoCompleteTextView) bindings[11]
        , (Button) bindings[4]
        , (CheckBox) bindings[12]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[10]
        , (ImageView) bindings[8]
        , (ProgressBar) bindings[5]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[2]
        );
    // Every bit is set first; invalidateAll then replaces the value with 0x20.
    this.dirtyFlags = -1L;
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.birthDateLayout.setTag(null);
    this.firstNameLayout.setTag(null);
    this.lastNameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask from 0x31 to 0x38, so a full invalidation re-fetches,
      // re-registers and reapplies all four LiveData.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the view model variable is accepted; other ids return false and change nothing.
    if (BR.viewModel == variableId) {
      setViewModel((AuthenticationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, so the cases must follow slots
    // 0 to 3; an unknown slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((LiveData) observable, fieldId);
      case 1 :
        return onChangeViewModelLastNameErrorLiveData((androidx.lifecycle.MutableLiveData) observable, fieldId);
      case 2 :
        return onChangeViewModelFirstNameErrorLiveData((androidx.lifecycle.MutableLiveData) observable, fieldId);
      case 3 :
        return onChangeViewModelBirthDateErrorLiveData((androidx.lifecycle.MutableLiveData) observable, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; returning true reports the change as
    // handled, and the set bit limits the next pass to the loading views.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLastNameErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelLastNameErrorLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFirstNameErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelFirstNameErrorLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBirthDateErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelBirthDateErrorLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
    // bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AuthenticationViewModel viewModel = mViewModel;
    int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    String viewModelFirstNameErrorLiveDataGetValue = null;
    String viewModelLastNameErrorLiveDataGetValue = null;
    String viewModelBirthDateErrorLiveDataGetValue = null;
    LiveData<Boolean> viewModelIsLoading = null;
    Boolean viewModelIsLoadingGetValue = null;
    LiveData viewModelLastNameErrorLiveData = null;
    LiveData viewModelFirstNameErrorLiveData = null;
    LiveData viewModelBirthDateErrorLiveData = null;
    boolean viewModelIsLoadingBoolean = false;
    if ((dirtyFlags & 0x3fL) != 0) {



      // 0x31 joins the loading bit 0x1, the view model bit 0x10 and the full bit 0x20. Example:
      // after setViewModel only 0x10 is set, which still matches all four masks, so every LiveData
      // is re-read.
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading = viewModel.isLoading();
        }
        // Slot 0 must match case 0 in onFieldChange. A null LiveData is registered when there is no view
        // model.
        updateLiveDataRegistration(0, viewModelIsLoading);

        if (viewModelIsLoading != null) {
          // read viewModel.isLoading().getValue()
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }
        // read safeUnbox(viewModel.isLoading().getValue())
        viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        if ((dirtyFlags & 0x31L) != 0) {
          if(viewModelIsLoadingBoolean) {
                  // These bits only mark the local copy and are not read later.
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
        }


        // read safeUnbox(viewModel.isLoading().getValue()) ? View.INVISIBLE : View.VISIBLE
        viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
        // read safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
      }
      // Mask 0x32 is the last name bit 0x2 plus the view model and full bits; masks 0x34 and 0x38
      // below follow the same pattern.
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.getLastNameErrorLiveData()
          viewModelLastNameErrorLiveData = viewModel.getLastNameErrorLiveData();
        }
        updateLiveDataRegistration(1, viewModelLastNameErrorLiveData);

        if (viewModelLastNameErrorLiveData != null) {
          // read viewModel.getLastNameErrorLiveData().getValue()
          viewModelLastNameErrorLiveDataGetValue = (String) viewModelLastNameErrorLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.getFirstNameErrorLiveData()
          viewModelFirstNameErrorLiveData = viewModel.getFirstNameErrorLiveData();
        }
        updateLiveDataRegistration(2, viewModelFirstNameErrorLiveData);

        if (viewModelFirstNameErrorLiveData != null) {
          // read viewModel.getFirstNameErrorLiveData().getValue()
          viewModelFirstNameErrorLiveDataGetValue = (String) viewModelFirstNameErrorLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.getBirthDateErrorLiveData()
          viewModelBirthDateErrorLiveData = viewModel.getBirthDateErrorLiveData();
        }
        updateLiveDataRegistration(3, viewModelBirthDateErrorLiveData);

        if (viewModelBirthDateErrorLiveData != null) {
          // read viewModel.getBirthDateErrorLiveData().getValue()
          viewModelBirthDateErrorLiveDataGetValue = (String) viewModelBirthDateErrorLiveData.getValue();
        }
      }
    }
    // Loading true gives an INVISIBLE button that still takes its layout space and a VISIBLE
    // progress bar; false gives a VISIBLE button and a GONE progress bar.
    if ((dirtyFlags & 0x31L) != 0) {

      this.submitButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
      this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // A null error string is passed on when there is no view model, no LiveData or no value.
      BindingAdapters.setError(this.birthDateLayout, viewModelBirthDateErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      BindingAdapters.setError(this.firstNameLayout, viewModelFirstNameErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      BindingAdapters.setError(this.lastNameLayout, viewModelLastNameErrorLiveDataGetValue);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.lastNameErrorLiveData
      flag 2 (0x4L): viewModel.birthDateErrorLiveData is flag 3; this one is viewModel.firstNameErrorLiveData
      flag 3 (0x8L): viewModel.birthDateErrorLiveData
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.isLoading is false
      flag 7 (0x80L): viewModel.isLoading is true
      flag 8 (0x100L): viewModel.isLoading is false
      flag 9 (0x200L): viewModel.isLoading is true
    flag mapping end*/
  @Override
  public  void setViewModel(AuthenticationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only bit 0x10 is set; it is enough because every branch mask includes it.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }
}
