/*
 * Binds the vehicle-details screen to an AuthenticationViewModel by observing its user-profile
 * LiveData. On each change it re-reads the license number and the profile's attachments. It puts
 * brand, color, model and plate number into text inputs, four attachment strings into image views
 * through BindingAdapters.loadImage, and the PWD flag into a check box. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the object lock and updates every bound view.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.ProfileAttachmentsModel;
import com.rallerix.grgrider.domains.ProfileDataModel;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

public final class VehicleDetailsBinding extends AuthenticationBaseBinding2 {
  /**
   * Maps layout ids to binding array slots 11 to 28, so mapBindings can locate views that carry no
   * binding expression of their own.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a user-profile LiveData change, 0x2 a new view model and 0x4 a full
   * invalidation. Starting at -1 leaves every bit set until invalidateAll in the constructor
   * resets it to 0x4.
   */
  public long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 11);
    sViewsWithIds.put(R.id.material_tool_bar, 12);
    sViewsWithIds.put(R.id.scroll_view_container, 13);
    sViewsWithIds.put(R.id.text_input_layout_license_id, 14);
    sViewsWithIds.put(R.id.layout_plate_number_and_model, 15);
    sViewsWithIds.put(R.id.text_input_layout_plate_number, 16);
    sViewsWithIds.put(R.id.text_input_layout_model, 17);
    sViewsWithIds.put(R.id.layout_brand_and_color, 18);
    sViewsWithIds.put(R.id.text_input_layout_brand, 19);
    sViewsWithIds.put(R.id.text_input_layout_color, 20);
    sViewsWithIds.put(R.id.constraint_layout_license_id, 21);
    sViewsWithIds.put(R.id.text_view_license_id_attachment, 22);
    sViewsWithIds.put(R.id.constraint_layout_official_receipt, 23);
    sViewsWithIds.put(R.id.text_view_official_receipt_attachment, 24);
    sViewsWithIds.put(R.id.constraint_layout_certification_registration, 25);
    sViewsWithIds.put(R.id.text_view_certification_registration_attachment, 26);
    sViewsWithIds.put(R.id.constraint_layout_vaccination_card, 27);
    sViewsWithIds.put(R.id.text_view_vaccination_card_attachment, 28);
  }

  public VehicleDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Walks the inflated hierarchy once and fills a 29-entry array, taking slots 11 and up from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  private VehicleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root CoordinatorLayout and slot 12 the toolbar; the other casts pass the
    // expression-bound views in the order the superclass constructor expects.
    super(bindingComponent, root, ((CheckBox) bindings[2]), ((CoordinatorLayout) bindings[0]), ((TextInputEditText) bindings[5]), ((TextInputEditText) bindings[6]), ((TextInputEditText) bindings[4]), ((TextInputEditText) bindings[3]), ((ImageView) bindings[9]), ((ImageView) bindings[7]), ((ImageView) bindings[8]), ((ImageView) bindings[10]), ((MaterialToolbar) bindings[12]), ((TextInputEditText) bindings[1]));
    this.checkBox.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.emailInput.setTag(null);
    this.passwordInput.setTag(null);
    this.nameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.showPasswordIcon.setTag(null);
    this.clearEmailIcon.setTag(null);
    this.clearNameIcon.setTag(null);
    this.backIcon.setTag(null);
    this.confirmInput.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets the view be mapped back to this
    // instance, and invalidateAll then schedules the first full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and zeroed inside the lock. A change that arrives while the views are being
    // updated therefore sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AuthenticationViewModel authViewModel = this.authViewModel;
    boolean attachmentsIsPwd = false;
    int checkBoxVisibility = 0;
    String attachmentsCertificateRegistration = null;
    String attachmentsOfficialReceipt = null;
    String attachmentsVaccine = null;
    String attachmentsModel = null;
    String attachmentsBrand = null;
    String attachmentsLicense = null;
    String attachmentsPlateNumber = null;
    String attachmentsColor = null;
    String authViewModelUserProfileModelValueLicenseNumber = null;

    // Every bit in use (0x1, 0x2 or 0x4) falls inside this mask, so any dirty reason re-reads the
    // whole profile. For example, a LiveData emission sets 0x1, and 0x1 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<ProfileDataModel> userProfileModel = null;
        if (authViewModel != null) {
            userProfileModel = authViewModel.getUserProfileModel();
        }
        // Registering in slot 0 moves the observer to the view model's current LiveData. With a
        // null view model the slot is cleared, and every value below stays null or false.
        updateLiveDataRegistration(0, userProfileModel);

        ProfileDataModel userProfileModelProfileDataModel = null;
        if (userProfileModel != null) {
            userProfileModelProfileDataModel = userProfileModel.getValue();
        }

        ProfileAttachmentsModel userProfileModelProfileDataModelAttachments = null;
        if (userProfileModelProfileDataModel != null) {
            userProfileModelProfileDataModelAttachments = userProfileModelProfileDataModel.getAttachments();
            authViewModelUserProfileModelValueLicenseNumber = userProfileModelProfileDataModel.getLicenseNumber();
        }

        // Without attachments the strings stay null and attachmentsIsPwd stays false, so the
        // inputs and image views get null and the check box ends unchecked and hidden.
        if ((userProfileModelProfileDataModelAttachments) != (null)) {
            attachmentsCertificateRegistration = userProfileModelProfileDataModelAttachments.getCertificateRegistration();
            attachmentsVaccine = userProfileModelProfileDataModelAttachments.getVaccine();
            attachmentsModel = userProfileModelProfileDataModelAttachments.getModel();
            attachmentsBrand = userProfileModelProfileDataModelAttachments.getBrand();
            attachmentsLicense = userProfileModelProfileDataModelAttachments.getLicense();
            attachmentsPlateNumber = userProfileModelProfileDataModelAttachments.getPlateNumber();
            attachmentsColor = userProfileModelProfileDataModelAttachments.getColor();
            attachmentsIsPwd = userProfileModelProfileDataModelAttachments.isPwd();
            attachmentsOfficialReceipt = userProfileModelProfileDataModelAttachments.getOfficialReceipt();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x10 and 0x8 go only into the local copy, recording which PWD branch applies;
            // mDirtyFlags is left as is.
            if (attachmentsIsPwd) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // the PWD check box is only shown for PWD riders
        checkBoxVisibility = attachmentsIsPwd ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        CompoundButton button = this.checkBox;
        // Comparing first skips setChecked when the box already matches the PWD flag.
        if (button.isChecked() != attachmentsIsPwd) {
            button.setChecked(attachmentsIsPwd);
        }
        this.checkBox.setVisibility(checkBoxVisibility);
        // The inputs are filled by the superclass field names as they stand: emailInput shows the
        // brand, passwordInput the color, nameInput the model and phoneInput the plate number.
        TextViewBindingAdapter.setText(this.emailInput, attachmentsBrand);
        TextViewBindingAdapter.setText(this.passwordInput, attachmentsColor);
        TextViewBindingAdapter.setText(this.nameInput, attachmentsModel);
        TextViewBindingAdapter.setText(this.phoneInput, attachmentsPlateNumber);
        // Likewise, showPasswordIcon gets the certificate of registration, clearEmailIcon the
        // license, clearNameIcon the official receipt and backIcon the vaccine attachment.
        BindingAdapters.loadImage(this.showPasswordIcon, attachmentsCertificateRegistration);
        BindingAdapters.loadImage(this.clearEmailIcon, attachmentsLicense);
        BindingAdapters.loadImage(this.clearNameIcon, attachmentsOfficialReceipt);
        BindingAdapters.loadImage(this.backIcon, attachmentsVaccine);
        // confirmInput shows the license number read from the profile itself, not from its
        // attachments.
        TextViewBindingAdapter.setText(this.confirmInput, authViewModelUserProfileModelValueLicenseNumber);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings runs, since invalidateAll
        // leaves 0x4 set.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.authViewModel == variableId) {
      setAuthViewModel((AuthenticationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the user-profile LiveData registered in executeBindings; returning true
    // asks the framework to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAuthViewModelUserProfileModel((LiveData<ProfileDataModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAuthViewModelUserProfileModel(LiveData<ProfileDataModel> AuthViewModelUserProfileModel, int fieldId) {
    // field id 0 stands for any property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void setAuthViewModel(AuthenticationViewModel AuthViewModel) {
    this.authViewModel = AuthViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

}
