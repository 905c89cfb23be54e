/*
 * Binds an address form to an authentication view model and keeps the views in step with its
 * LiveData. The public constructor locates views in the layout, and the private one passes them to
 * AbstractAuthBinding and calls invalidateAll so the first pass fills everything. Afterwards,
 * setViewModel and the per-LiveData callbacks reached through onFieldChange each OR one bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, re-reads and re-registers only the LiveData whose bits are set, then writes text,
 * visibility and error messages to the views gated by the same bit masks.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

import com.rallerix.grgrider.R;

/**
 * Bits 0 to 9 of mDirtyFlags mirror LiveData slots 0 to 9, bit 10 (0x400) marks a new view model
 * and bit 11 (0x800) a full invalidation; every mask tested in executeBindings includes 0xc00, so
 * either of the last two refreshes every view.
 */
public final class AddressFormBinding extends AbstractAuthBinding {
  /**
   * Maps ids of views that carry no binding expression to array slots 19 through 24, so
   * mapBindings can place them by id after the 19 tagged views in slots 0 to 18.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 19);
    sViewsWithIds.put(R.id.material_tool_bar, 20);
    sViewsWithIds.put(R.id.constraint_layout_content, 21);
    sViewsWithIds.put(R.id.constraint_layout_my_information, 22);
    sViewsWithIds.put(R.id.text_view_my_address, 23);
    sViewsWithIds.put(R.id.constraint_layout_button, 24);
  }

  /**
   * mapBindings walks the view tree under root and fills a 25-slot array: slots 0 to 18 hold the
   * views whose tags are cleared below, and slots 19 to 24 come from sViewsWithIds.
   */
  public AddressFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type the base constructor expects at that position, for example slot
   * 16 is the country dropdown and slot 18 the submit button; a slot mismatch shows up as a
   * ClassCastException or as data bound to the wrong view at runtime.
   */
  private AddressFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
        , (android.widget.Button) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
        , (android.widget.ProgressBar) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
    // Clears the tags that mapBindings used to find these views, so the views do not keep layout
    // marker tags once binding starts.
    this.countryInput.setTag(null);
    this.submitButton.setTag(null);
    this.buildingInput.setTag(null);
    this.cityInput.setTag(null);
    this.districtInput.setTag(null);
    this.numberInput.setTag(null);
    this.stateInput.setTag(null);
    this.streetInput.setTag(null);
    this.zipcodeInput.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.loadingIndicator.setTag(null);
    this.buildingErrorLayout.setTag(null);
    this.cityErrorLayout.setTag(null);
    this.countryErrorLayout.setTag(null);
    this.districtErrorLayout.setTag(null);
    this.numberErrorLayout.setTag(null);
    this.stateErrorLayout.setTag(null);
    this.streetErrorLayout.setTag(null);
    this.zipcodeErrorLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Runs last, after every field is set, because it schedules executeBindings, which reads all
    // these views.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x800 rather than OR-ing it in; since every mask in executeBindings
   * contains 0x800, this single bit is enough to re-read every LiveData and rewrite every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x800L;
    }
    // Schedules executeBindings rather than running it now, so several invalidations before the
    // next frame collapse into one pass.
    requestRebind();
  }

  /**
   * Reports true while any bit is set, including bits set by onFieldChange that executeBindings
   * has not consumed yet; the read happens under the same lock that executeBindings uses to clear
   * the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores the model before setting 0x400 so the pass that follows reads the new model; because
   * 0x400 is in every mask, all ten LiveData are fetched again from it and re-registered in their
   * slots, and all views are rewritten.
   */
  @Override
  public void setViewModel(@Nullable com.rallerix.grgrider.viewmodels.AuthenticationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Accepts only the one variable id compared here; any other id returns false so the caller knows
   * nothing was set. A non-null value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.authViewModel == variableId) {
      setViewModel((com.rallerix.grgrider.viewmodels.AuthenticationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and each case
   * must pair that slot with the handler whose bit matches the flag mapping; for example slot 7 is
   * userAddressModel and sets 0x80. Any slot outside 0 to 9 returns false and requests nothing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelDistrictErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelStateErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelCountryErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelNumberErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelZipcodeErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelStreetErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelUserAddressModel((androidx.lifecycle.LiveData<com.rallerix.grgrider.domains.AddressDataModel>) object, fieldId);
      case 8 :
        return onChangeViewModelBuildingErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelCityErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the only value handled, as a LiveData reports a change of its whole value; the
   * handler ORs its bit into mDirtyFlags under the lock and returns true so the base binding
   * requests a rebind. Any other fieldId returns false and leaves the flags alone.
   */
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDistrictErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistrictErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStateErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountryErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNumberErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelZipcodeErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipcodeErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStreetErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreetErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 is the only per-slot bit that reaches the eight text inputs, so a new address value
   * rewrites all of them at once.
   */
  private boolean onChangeViewModelUserAddressModel(androidx.lifecycle.LiveData<com.rallerix.grgrider.domains.AddressDataModel> ViewModelUserAddressModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBuildingErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuildingErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCityErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears mDirtyFlags in one locked step, so a LiveData change that arrives while this
   * pass runs sets a fresh bit and causes another pass instead of being wiped by this one.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDistrictErrorLiveData = null;
    java.lang.String viewModelDistrictErrorLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelStateErrorLiveData = null;
    java.lang.String viewModelStateErrorLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCountryErrorLiveData = null;
    java.lang.String viewModelCountryErrorLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNumberErrorLiveData = null;
    java.lang.String viewModelNumberErrorLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelZipcodeErrorLiveData = null;
    java.lang.String viewModelZipcodeErrorLiveDataGetValue = null;
    java.lang.String viewModelBuilding = null;
    java.lang.String viewModelCity = null;
    java.lang.String viewModelState = null;
    java.lang.String viewModelCountry = null;
    java.lang.String viewModelDistrict = null;
    java.lang.String viewModelStreet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelStreetErrorLiveData = null;
    java.lang.String viewModelStreetErrorLiveDataGetValue = null;
    boolean safeUnboxViewModelIsLoadingGetValue = false;
    java.lang.String viewModelZipcode = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelBuildingErrorLiveData = null;
    java.lang.String viewModelBuildingErrorLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCityErrorLiveData = null;
    java.lang.String viewModelCityErrorLiveDataGetValue = null;
    androidx.lifecycle.LiveData<com.rallerix.grgrider.domains.AddressDataModel> viewModelUserAddressModel = null;
    java.lang.String viewModelNumber = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    // Read once into a local so every block in this pass uses the same model even if setViewModel
    // runs meanwhile; a null model leaves every value at its null or false default.
    com.rallerix.grgrider.viewmodels.AuthenticationViewModel viewModel = mViewModel;
    com.rallerix.grgrider.domains.AddressDataModel viewModelUserAddressModelGetValue = null;

    // 0xfff covers bits 0 to 11, every bit that can be set outside this method, so a pass with
    // none of them set skips all reading.
    if ((dirtyFlags & 0xfffL) != 0) {


        // Mask 0xc01 is the loading bit plus the view-model and invalidation bits; the same mask
        // gates the visibility writes below, so the value computed here is the one written.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 0 must match case 0 in onFieldChange; that pairing is how a later change of
                // this LiveData comes back as bit 0x1.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A null LiveData or a LiveData with no value leaves the Boolean null, which
                // safeUnbox turns into false, so a missing model shows the idle state.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // read safeUnbox(viewModel.isLoading.getValue())
                safeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0xc01L) != 0) {
                if(safeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(viewModel.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((safeUnboxViewModelIsLoadingGetValue) ? (4) : (0));
                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((safeUnboxViewModelIsLoadingGetValue) ? (0) : (8));
        }

        // Each error block follows one pattern: fetch the LiveData from the model, re-register it
        // in its own slot (1 for district here), then read its current String, which stays null
        // when the model, the LiveData or its value is absent.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.districtErrorLiveData
                    viewModelDistrictErrorLiveData = viewModel.getDistrictErrorLiveData();
                }
                updateLiveDataRegistration(1, viewModelDistrictErrorLiveData);


                if (viewModelDistrictErrorLiveData != null) {
                    // read viewModel.districtErrorLiveData.getValue()
                    viewModelDistrictErrorLiveDataGetValue = viewModelDistrictErrorLiveData.getValue();
                }
        }

        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateErrorLiveData
                    viewModelStateErrorLiveData = viewModel.getStateErrorLiveData();
                }
                updateLiveDataRegistration(2, viewModelStateErrorLiveData);


                if (viewModelStateErrorLiveData != null) {
                    // read viewModel.stateErrorLiveData.getValue()
                    viewModelStateErrorLiveDataGetValue = viewModelStateErrorLiveData.getValue();
                }
        }

        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryErrorLiveData
                    viewModelCountryErrorLiveData = viewModel.getCountryErrorLiveData();
                }
                updateLiveDataRegistration(3, viewModelCountryErrorLiveData);


                if (viewModelCountryErrorLiveData != null) {
                    // read viewModel.countryErrorLiveData.getValue()
                    viewModelCountryErrorLiveDataGetValue = viewModelCountryErrorLiveData.getValue();
                }
        }

        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numberErrorLiveData
                    viewModelNumberErrorLiveData = viewModel.getNumberErrorLiveData();
                }
                updateLiveDataRegistration(4, viewModelNumberErrorLiveData);


                if (viewModelNumberErrorLiveData != null) {
                    // read viewModel.numberErrorLiveData.getValue()
                    viewModelNumberErrorLiveDataGetValue = viewModelNumberErrorLiveData.getValue();
                }
        }

        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zipcodeErrorLiveData
                    viewModelZipcodeErrorLiveData = viewModel.getZipcodeErrorLiveData();
                }
                updateLiveDataRegistration(5, viewModelZipcodeErrorLiveData);


                if (viewModelZipcodeErrorLiveData != null) {
                    // read viewModel.zipcodeErrorLiveData.getValue()
                    viewModelZipcodeErrorLiveDataGetValue = viewModelZipcodeErrorLiveData.getValue();
                }
        }

        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.streetErrorLiveData
                    viewModelStreetErrorLiveData = viewModel.getStreetErrorLiveData();
                }
                updateLiveDataRegistration(6, viewModelStreetErrorLiveData);


                if (viewModelStreetErrorLiveData != null) {
                    // read viewModel.streetErrorLiveData.getValue()
                    viewModelStreetErrorLiveDataGetValue = viewModelStreetErrorLiveData.getValue();
                }
        }

        // The address block reads eight fields from one AddressDataModel; if the model, the
        // LiveData or its value is null, all eight strings stay null and null is written to every
        // input.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userAddressModel
                    viewModelUserAddressModel = viewModel.getUserAddressModel();
                }
                updateLiveDataRegistration(7, viewModelUserAddressModel);


                if (viewModelUserAddressModel != null) {
                    // read viewModel.userAddressModel.getValue()
                    viewModelUserAddressModelGetValue = viewModelUserAddressModel.getValue();
                }


                if (viewModelUserAddressModelGetValue != null) {
                    // read viewModel.userAddressModel.getValue().building
                    viewModelBuilding = viewModelUserAddressModelGetValue.getBuilding();
                    // read viewModel.userAddressModel.getValue().city
                    viewModelCity = viewModelUserAddressModelGetValue.getCity();
                    // read viewModel.userAddressModel.getValue().state
                    viewModelState = viewModelUserAddressModelGetValue.getState();
                    // read viewModel.userAddressModel.getValue().country
                    viewModelCountry = viewModelUserAddressModelGetValue.getCountry();
                    // read viewModel.userAddressModel.getValue().district
                    viewModelDistrict = viewModelUserAddressModelGetValue.getDistrict();
                    // read viewModel.userAddressModel.getValue().street
                    viewModelStreet = viewModelUserAddressModelGetValue.getStreet();
                    // read viewModel.userAddressModel.getValue().zipcode
                    viewModelZipcode = viewModelUserAddressModelGetValue.getZipcode();
                    // read viewModel.userAddressModel.getValue().number
                    viewModelNumber = viewModelUserAddressModelGetValue.getNumber();
                }
        }

        // Masks 0xd00 and 0xe00 pair bits 8 and 9 with 0xc00, since slots 8 and 9 lie above the
        // low byte used by slots 0 to 7.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buildingErrorLiveData
                    viewModelBuildingErrorLiveData = viewModel.getBuildingErrorLiveData();
                }
                updateLiveDataRegistration(8, viewModelBuildingErrorLiveData);


                if (viewModelBuildingErrorLiveData != null) {
                    // read viewModel.buildingErrorLiveData.getValue()
                    viewModelBuildingErrorLiveDataGetValue = viewModelBuildingErrorLiveData.getValue();
                }
        }

        if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cityErrorLiveData
                    viewModelCityErrorLiveData = viewModel.getCityErrorLiveData();
                }
                updateLiveDataRegistration(9, viewModelCityErrorLiveData);


                if (viewModelCityErrorLiveData != null) {
                    // read viewModel.cityErrorLiveData.getValue()
                    viewModelCityErrorLiveDataGetValue = viewModelCityErrorLiveData.getValue();
                }
        }
    }
    // Text inputs are written only for the address bit, a new model or a full invalidation, so
    // changes to loading or error values never overwrite what the user has typed.
    if ((dirtyFlags & 0xc80L) != 0) {

        TextViewBindingAdapter.setText(this.countryInput, viewModelCountry);
        TextViewBindingAdapter.setText(this.buildingInput, viewModelBuilding);
        TextViewBindingAdapter.setText(this.cityInput, viewModelCity);
        TextViewBindingAdapter.setText(this.districtInput, viewModelDistrict);
        TextViewBindingAdapter.setText(this.numberInput, viewModelNumber);
        TextViewBindingAdapter.setText(this.stateInput, viewModelState);
        TextViewBindingAdapter.setText(this.streetInput, viewModelStreet);
        TextViewBindingAdapter.setText(this.zipcodeInput, viewModelZipcode);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        // While loading, the button gets 4 (INVISIBLE, keeping its layout space) and the indicator
        // 0 (VISIBLE); when idle the button gets 0 and the indicator 8 (GONE).
        this.submitButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
        this.loadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    // Each error layout is updated under its own mask, so one field's new error message touches
    // only that field's wrapper; a null message is passed on to setError unchanged.
    if ((dirtyFlags & 0xd00L) != 0) {

        BindingAdapters.setError(this.buildingErrorLayout, viewModelBuildingErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        BindingAdapters.setError(this.cityErrorLayout, viewModelCityErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        BindingAdapters.setError(this.countryErrorLayout, viewModelCountryErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        BindingAdapters.setError(this.districtErrorLayout, viewModelDistrictErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        BindingAdapters.setError(this.numberErrorLayout, viewModelNumberErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        BindingAdapters.setError(this.stateErrorLayout, viewModelStateErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        BindingAdapters.setError(this.streetErrorLayout, viewModelStreetErrorLiveDataGetValue);
    }
    // Zipcode errors use bit 0x20 from slot 5; keeping slot, bit and mask aligned here and in
    // onFieldChange is what lets a change reach this view.
    if ((dirtyFlags & 0xc20L) != 0) {

        BindingAdapters.setError(this.zipcodeErrorLayout, viewModelZipcodeErrorLiveDataGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.districtErrorLiveData
      flag 2 (0x4L): viewModel.stateErrorLiveData
      flag 3 (0x8L): viewModel.countryErrorLiveData
      flag 4 (0x10L): viewModel.numberErrorLiveData
      flag 5 (0x20L): viewModel.zipcodeErrorLiveData
      flag 6 (0x40L): viewModel.streetErrorLiveData
      flag 7 (0x80L): viewModel.userAddressModel
      flag 8 (0x100L): viewModel.buildingErrorLiveData
      flag 9 (0x200L): viewModel.cityErrorLiveData
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): null
      flag 12 (0x1000L): safeUnbox(viewModel.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
      flag 13 (0x2000L): safeUnbox(viewModel.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
      flag 14 (0x4000L): safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
      flag 15 (0x8000L): safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
