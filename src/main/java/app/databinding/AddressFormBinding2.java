/*
 * Binds an address form layout to an AuthenticationViewModel by observing nine LiveData values, a
 * loading flag and eight address error strings, and pushing them into button and progress bar
 * visibility and into error text on eight TextInputLayouts. Every change is recorded as a bit in
 * mDirtyFlags, whether it comes from invalidateAll, setViewModel or an onChange handler.
 * requestRebind then schedules executeBindings, which snapshots and clears the bits and refreshes
 * only the views whose bits are set. Bit 0x200 (view model) and bit 0x400 (full invalidation) sit
 * in every mask, so either one refreshes all views.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

/**
 * Declares no view fields of its own: every view is handed to the AuthenticationBinding2
 * constructor, and this class adds only the dirty-bit state and the observation logic.
 */
public final class AddressFormBinding2 extends AuthenticationBinding2 { 
  /**
   * Gives each listed view id a fixed slot, 11 to 21, in the array that mapBindings fills; slots 0
   * to 10 hold the root and the views whose tags the constructor clears.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.rallerix.grgrider.R.id.app_bar_layout, 11);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_logo, 12);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_back, 13);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_number, 14);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_building, 15);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_street, 16);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_district, 17);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_zip_code, 18);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_city, 19);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_state, 20);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.autocomplete_textview_country, 21);
  }
  /**
   * Pending-work bitmask, read and written only under synchronized(this): 0x1 loading, 0x2 zip
   * code, 0x4 street, 0x8 city, 0x10 number, 0x20 country, 0x40 state, 0x80 district, 0x100
   * building, 0x200 view model, 0x400 full invalidation. Starting at -1 sets every bit until the
   * constructor's invalidateAll replaces it with 0x400.
   */
  public long mDirtyFlags = -1L;
    
  /**
   * mapBindings walks the root's view tree once and fills a 22-slot array (indexes 0 to 21) with
   * the tagged views and the ids listed in sViewsWithIds; the private constructor then receives
   * that array.
   */
  public AddressFormBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  /**
   * The casts must follow the superclass constructor's parameter order, and each slot index must
   * agree with sViewsWithIds, for example 21 for the country dropdown and 13 for the back image.
   */
  private AddressFormBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      super(bindingComponent, root
            
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[21]
            
            , (android.widget.Button) bindings[9]
            
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            
            , (android.widget.ImageView) bindings[13]
            
            , (android.widget.ProgressBar) bindings[10]
            
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the array is built.
        this.loginButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.codeLayout.setTag(null);
        this.dropdownLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // root view retrieve this binding.
        root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
        // Must come last, after every view field is assigned, because it schedules the first
        // executeBindings pass, which writes to those fields.
        invalidateAll();
    }
    
    /**
     * Overwrites the flags with 0x400 instead of OR-ing them in. Because 0x400 is part of every
     * mask in executeBindings, the next pass re-reads every LiveData and rewrites every bound
     * view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    
    /**
     * Reads the flags under the same lock the writers use, so any set bit counts as pending,
     * including one from an onChange handler whose pass has not run yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is assigned before the 0x200 bit is set under the lock, so a pass that sees the
     * bit also sees the new model. 0x200 is in every mask, so all nine LiveData are fetched again
     * from the new model and registered again. Listeners are told of property id 9 before the
     * rebind is requested.
     */
    @Override
    public final void setViewModel(AuthenticationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot number that executeBindings passes to updateLiveDataRegistration: 0
     * for loading, 1 to 8 for the error LiveData. The cases here and the slot numbers there must
     * stay in step. An unknown slot returns false and leaves the flags untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelZipcodeErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStreetErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCityErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelNumberErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCountryErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelStateErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelDistrictErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelBuildingErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0. It sets its own bit and returns true, which
     * tells the caller a rebind is needed; any other fieldId returns false and sets nothing. Bit
     * 0x1 is contained only in the 0x601 mask, so a loading change redoes just the two
     * visibilities.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is contained only in the 0x602 mask, so a zip code error change re-reads that one
     * LiveData and updates only dropdownLayout.
     */
    private boolean onChangeViewModelZipcodeErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelZipcodeErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0x604 mask, so only the street LiveData is re-read and only
     * codeLayout is updated.
     */
    private boolean onChangeViewModelStreetErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelStreetErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Repeated changes before a pass simply OR the same bit again, so several city error updates
     * merge into one refresh.
     */
    private boolean onChangeViewModelCityErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelCityErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only the 0x610 mask, so a number error change rewrites nameLayout alone.
     */
    private boolean onChangeViewModelNumberErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelNumberErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only the 0x620 mask, so a country error change rewrites
     * confirmPasswordLayout alone.
     */
    private boolean onChangeViewModelCountryErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelCountryErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only the 0x640 mask, so a state error change rewrites addressLayout alone.
     */
    private boolean onChangeViewModelStateErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelStateErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches only the 0x680 mask, so a district error change rewrites phoneLayout alone.
     */
    private boolean onChangeViewModelDistrictErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelDistrictErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest per-field bit; combined with 0x200 and 0x400 it forms the 0x700 mask.
     */
    private boolean onChangeViewModelBuildingErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelBuildingErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit for a later pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBuildingErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistrictErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStreetErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZipcodeErrorLiveData = null;
        AuthenticationViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        java.lang.Boolean viewModelIsLoadingAndroidxLifecycleLiveDataBooleanToBoolean = null;
        java.lang.String viewModelNumberErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = null;
        java.lang.String viewModelCountryErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = null;
        java.lang.String viewModelBuildingErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = null;
        java.lang.String viewModelDistrictErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = null;
        java.lang.String viewModelStateErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = null;
        java.lang.String viewModelCityErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = null;
        java.lang.String viewModelStreetErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = null;
        java.lang.String viewModelZipcodeErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = null;

        // 0x7ff is the union of all eleven stored bits. When none of them is set, the whole read
        // phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // When viewModel is null, viewModelIsLoading stays null and registration slot 0 is
            // cleared; safeUnbox then turns the missing value into false.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering on every pass points slot 0 at whatever LiveData the model
                    // returns now, so a replaced LiveData or view model is followed and the old
                    // one stops being observed.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingAndroidxLifecycleLiveDataBooleanToBoolean = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingAndroidxLifecycleLiveDataBooleanToBoolean);
                // Bits 0x800 to 0x4000 are OR-ed only into the local copy to record which branch
                // of the loading value was taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsLoadingSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each error block follows the loading pattern. It fetches the LiveData from the
            // model, registers it in its own slot from 1 to 8, then reads its current String,
            // which stays null when the model or the LiveData is null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipcodeErrorLiveData
                        viewModelZipcodeErrorLiveData = viewModel.getZipcodeErrorLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelZipcodeErrorLiveData);


                    if (viewModelZipcodeErrorLiveData != null) {
                        // read viewModel.zipcodeErrorLiveData.getValue()
                        viewModelZipcodeErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = viewModelZipcodeErrorLiveData.getValue();
                    }
            }
            // Slot 2 here must match case 2 in onFieldChange, which sets 0x4 and so brings this
            // block back on the next pass.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.streetErrorLiveData
                        viewModelStreetErrorLiveData = viewModel.getStreetErrorLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelStreetErrorLiveData);


                    if (viewModelStreetErrorLiveData != null) {
                        // read viewModel.streetErrorLiveData.getValue()
                        viewModelStreetErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = viewModelStreetErrorLiveData.getValue();
                    }
            }
            // With a null view model, slot 3 is cleared and the city string stays null, and that
            // null is passed to passwordLayout below.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityErrorLiveData
                        viewModelCityErrorLiveData = viewModel.getCityErrorLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelCityErrorLiveData);


                    if (viewModelCityErrorLiveData != null) {
                        // read viewModel.cityErrorLiveData.getValue()
                        viewModelCityErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = viewModelCityErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberErrorLiveData
                        viewModelNumberErrorLiveData = viewModel.getNumberErrorLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelNumberErrorLiveData);


                    if (viewModelNumberErrorLiveData != null) {
                        // read viewModel.numberErrorLiveData.getValue()
                        viewModelNumberErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = viewModelNumberErrorLiveData.getValue();
                    }
            }
            // Slot 5 pairs with bit 0x20; both the registration and the read are skipped unless
            // 0x20, 0x200 or 0x400 is set.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryErrorLiveData
                        viewModelCountryErrorLiveData = viewModel.getCountryErrorLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelCountryErrorLiveData);


                    if (viewModelCountryErrorLiveData != null) {
                        // read viewModel.countryErrorLiveData.getValue()
                        viewModelCountryErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = viewModelCountryErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateErrorLiveData
                        viewModelStateErrorLiveData = viewModel.getStateErrorLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelStateErrorLiveData);


                    if (viewModelStateErrorLiveData != null) {
                        // read viewModel.stateErrorLiveData.getValue()
                        viewModelStateErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = viewModelStateErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtErrorLiveData
                        viewModelDistrictErrorLiveData = viewModel.getDistrictErrorLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelDistrictErrorLiveData);


                    if (viewModelDistrictErrorLiveData != null) {
                        // read viewModel.districtErrorLiveData.getValue()
                        viewModelDistrictErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = viewModelDistrictErrorLiveData.getValue();
                    }
            }
            // The last read block; its mask 0x700 also drives the first setError call below.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buildingErrorLiveData
                        viewModelBuildingErrorLiveData = viewModel.getBuildingErrorLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelBuildingErrorLiveData);


                    if (viewModelBuildingErrorLiveData != null) {
                        // read viewModel.buildingErrorLiveData.getValue()
                        viewModelBuildingErrorLiveDataAndroidxLifecycleLiveDataStringGetValue = viewModelBuildingErrorLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // Example: isLoading true gives an INVISIBLE loginButton and a VISIBLE progressBar,
            // while false or null gives a VISIBLE button and a GONE progress bar. INVISIBLE keeps
            // the button's space in the layout while it is hidden.
            this.loginButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Each write block uses the same mask as its read block, so a view is written only in a
        // pass where its string was actually read.
        if ((dirtyFlags & 0x700L) != 0) {

            // The building error goes to emailLayout. Each layout below takes the error
            // whose mask it shares, for example 0x608 for city and passwordLayout.
            adapters.BindingAdapters.setError(this.emailLayout, viewModelBuildingErrorLiveDataAndroidxLifecycleLiveDataStringGetValue);
        }
        // The city string is read under 0x608 above; if that block was skipped, this one is
        // skipped too, so the null initial value is never written.
        if ((dirtyFlags & 0x608L) != 0) {

            adapters.BindingAdapters.setError(this.passwordLayout, viewModelCityErrorLiveDataAndroidxLifecycleLiveDataStringGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            adapters.BindingAdapters.setError(this.confirmPasswordLayout, viewModelCountryErrorLiveDataAndroidxLifecycleLiveDataStringGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            adapters.BindingAdapters.setError(this.phoneLayout, viewModelDistrictErrorLiveDataAndroidxLifecycleLiveDataStringGetValue);
        }
        // The number error, held in slot 4 and bit 0x10, is written to nameLayout.
        if ((dirtyFlags & 0x610L) != 0) {

            adapters.BindingAdapters.setError(this.nameLayout, viewModelNumberErrorLiveDataAndroidxLifecycleLiveDataStringGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The state error, held in slot 6 and bit 0x40, is written to addressLayout.
            adapters.BindingAdapters.setError(this.addressLayout, viewModelStateErrorLiveDataAndroidxLifecycleLiveDataStringGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            adapters.BindingAdapters.setError(this.codeLayout, viewModelStreetErrorLiveDataAndroidxLifecycleLiveDataStringGetValue);
        }
        // The zip code error, held in slot 1 and bit 0x2, is written to dropdownLayout, the final
        // view refreshed in a pass.
        if ((dirtyFlags & 0x602L) != 0) {

            adapters.BindingAdapters.setError(this.dropdownLayout, viewModelZipcodeErrorLiveDataAndroidxLifecycleLiveDataStringGetValue);
        }
    }
    
}
