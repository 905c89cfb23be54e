/*
 * Binds a vehicle-registration form to an AuthenticationViewModel and a Boolean loading flag. The
 * constructor maps 45 views into slots, clears their lookup tags and schedules a full rebind.
 * setLoading, setViewModel and the LiveData observers each set their own bit in dirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock, reads the
 * loading state and nine error messages from the view model, and re-registers each LiveData in its
 * numbered slot. It then updates only the views whose mask matches a dirty bit. onFieldChange
 * turns a change in LiveData slot n into bit 1 << n, which is the bit executeBindings tests for
 * that slot.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

import adapters.BindingAdapters;
import bindingadapters.ContextBindingHelper;

public final class VehicleFormBinding extends RegisterFormBinding {

    /**
     * Maps view ids to slots 14 to 44; slots below 14 have no entry here and are found by
     * mapBindings through their layout tags.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();

        indexByViewId.put(R.id.app_bar_layout, 14);
        indexByViewId.put(R.id.image_view_logo, 15);
        indexByViewId.put(R.id.image_view_back, 16);
        indexByViewId.put(R.id.scroll_view_container, 17);
        indexByViewId.put(R.id.layout_content, 18);
        indexByViewId.put(R.id.edittext_license_id, 19);
        indexByViewId.put(R.id.layout_plate_number_and_model, 20);
        indexByViewId.put(R.id.edittext_plate_number, 21);
        indexByViewId.put(R.id.edittext_model, 22);
        indexByViewId.put(R.id.layout_brand_and_color, 23);
        indexByViewId.put(R.id.edittext_brand, 24);
        indexByViewId.put(R.id.edittext_color, 25);
        indexByViewId.put(R.id.edittext_license_id_attachment, 26);
        indexByViewId.put(R.id.edittext_official_receipt_attachment, 27);
        indexByViewId.put(
                R.id.edittext_certification_registration_attachment, 28);
        indexByViewId.put(R.id.edittext_vaccination_card_attachment, 29);
        indexByViewId.put(R.id.constraint_layout_license_id, 30);
        indexByViewId.put(R.id.text_view_license_id_attachment, 31);
        indexByViewId.put(R.id.image_view_license_id, 32);
        indexByViewId.put(R.id.constraint_layout_official_receipt, 33);
        indexByViewId.put(R.id.text_view_official_receipt_attachment, 34);
        indexByViewId.put(R.id.image_view_official_receipt, 35);
        indexByViewId.put(R.id.constraint_layout_certification_registration,
                36);
        indexByViewId.put(
                R.id.text_view_certification_registration_attachment, 37);
        indexByViewId.put(R.id.image_view_certification_registration, 38);
        indexByViewId.put(R.id.constraint_layout_vaccination_card, 39);
        indexByViewId.put(R.id.text_view_vaccination_card_attachment, 40);
        indexByViewId.put(R.id.image_view_vaccination_card, 41);
        indexByViewId.put(R.id.layout_terms_privacy, 42);
        indexByViewId.put(R.id.checkbox_agreed_terms_policy, 43);
        indexByViewId.put(R.id.text_view_agreement, 44);
    }

    // Bits 0-9 mark the view model's LiveData fields, 0x400 the loading flag,
    // 0x800 the view model and 0x1000 a full rebind.
    public long dirtyFlags = -1L;

    public VehicleFormBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size 45 is the highest slot index, 44, plus one; a view added at a new index
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, indexByViewId));
    }

    private VehicleFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; each index comes from
        // the id table or from the tagged views at slots 0 to 13.
        super(bindingComponent, root,
                (Button) bindings[11],
                (CheckBox) bindings[43],
                (ConstraintLayout) bindings[36],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[33],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[39],
                (TextInputEditText) bindings[24],
                (TextInputEditText) bindings[28],
                (TextInputEditText) bindings[25],
                (TextInputEditText) bindings[19],
                (TextInputEditText) bindings[26],
                (TextInputEditText) bindings[22],
                (TextInputEditText) bindings[27],
                (TextInputEditText) bindings[21],
                (TextInputEditText) bindings[29],
                (ImageView) bindings[16],
                (ImageView) bindings[38],
                (ImageView) bindings[32],
                (ImageView) bindings[35],
                (ImageView) bindings[41],
                (ProgressBar) bindings[12],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[2],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[10],
                (TextView) bindings[44],
                (WebView) bindings[13]);
        // Clears the tags that mapBindings read to locate these views, so the views no longer
        // carry them.
        submitButton.setTag(null);
        emailLayout.setTag(null);
        mobileLayout.setTag(null);
        progressBar.setTag(null);
        emailInputLayout.setTag(null);
        passwordInputLayout.setTag(null);
        confirmInputLayout.setTag(null);
        nameInputLayout.setTag(null);
        lastNameInputLayout.setTag(null);
        addressInputLayout.setTag(null);
        cityInputLayout.setTag(null);
        zipInputLayout.setTag(null);
        mobileInputLayout.setTag(null);
        termsWebView.setTag(null);
        // Registering this binding on the root lets DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind: 0x1000 is part of every mask in executeBindings, so every
        // view gets set on the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies the flags and zeroes the field inside the lock, so a change that arrives while
        // views are being set marks a new bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final Boolean loading = this.mLoading;
        final AuthenticationViewModel viewModel = this.mViewModel;
        // 0x1400 is the loading-setter bit plus the full-rebind bit. For example, setLoading(true)
        // sets 0x400, the mask is nonzero, and the web view visibility becomes 0 (visible).
        final long loadingFlags = dirtyFlags & 0x1400L;
        int buttonVisibility = 0;
        int progressBarVisibility = 0;
        int webViewVisibility;
        if (loadingFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a null loading value sets the web view
            // to 8 (gone).
            final boolean showWebView = safeUnbox(loading);
            if (loadingFlags != 0L) {
                dirtyFlags |= showWebView ? 65536L : 32768L;
            }
            if (!showWebView) {
                webViewVisibility = 8;
            } else {
                webViewVisibility = 0;
            }
        } else {
            webViewVisibility = 0;
        }

        // Each error starts as null and keeps that value when its view model or LiveData is null;
        // its setError call below runs under the same mask that loaded it.
        String plateNumberError = null;
        String licenseIdAttachError = null;
        String modelError = null;
        String certificationRegistrationAttachError = null;
        String officialReceiptAttachError = null;
        String brandError = null;
        String colorError = null;
        String licenseIdError = null;
        String vaccinationCardAttachError = null;

        // 0x1bff covers LiveData bits 0 to 9, the view-model bit 0x800 and the full-rebind bit
        // 0x1000, but not 0x400. A call to setLoading alone therefore skips this whole block.
        if ((0x1bffL & dirtyFlags) != 0L) {
            final long isLoadingFlags = dirtyFlags & 0x1801L;
            if (isLoadingFlags != 0L) {
                LiveData<Boolean> isLoadingLiveData;
                // With no view model, a null LiveData is registered in the slot, so that slot
                // stops observing whatever it watched before.
                if (viewModel != null) {
                    isLoadingLiveData = viewModel.isLoading();
                } else {
                    isLoadingLiveData = null;
                }
                // The slot number must equal the case in onFieldChange and the bit tested here. Slot 0 sets
                // 0x1, which mask 0x1801 picks up.
                updateLiveDataRegistration(0, isLoadingLiveData);
                // A missing LiveData or a null value unboxes to false, which leaves the submit
                // button visible and the progress bar gone.
                final boolean isLoading = safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
                if (isLoadingFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 131072L;
                    }
                }
                // While loading, the button becomes 4 (invisible), so it keeps its place in the
                // layout; the progress bar stays 0 (visible). When not loading, the button is 0
                // and the progress bar becomes 8 (gone).
                buttonVisibility = isLoading ? 4 : 0;
                if (!isLoading) {
                    progressBarVisibility = 8;
                }
            }
            // Each later block follows the same pattern with mask 0x1800 | (1 << n) for slot n.
            // For example, slot 9 gives 0x200 | 0x1800 = 0x1a00.
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData licenseIdAttachErrorLiveData;
                if (viewModel != null) {
                    licenseIdAttachErrorLiveData = viewModel.getLicenseIdAttachErrorLiveData();
                } else {
                    licenseIdAttachErrorLiveData = null;
                }
                // The raw LiveData value is cast to String, so anything it holds must be a String
                // or null, or the cast throws.
                updateLiveDataRegistration(1, licenseIdAttachErrorLiveData);
                if (licenseIdAttachErrorLiveData != null) {
                    licenseIdAttachError = (String) licenseIdAttachErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData modelErrorLiveData;
                if (viewModel != null) {
                    modelErrorLiveData = viewModel.getModelErrorLiveData();
                } else {
                    modelErrorLiveData = null;
                }
                updateLiveDataRegistration(2, modelErrorLiveData);
                if (modelErrorLiveData != null) {
                    modelError = (String) modelErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData certificateRegistrationAttachErrorLiveData;
                if (viewModel != null) {
                    certificateRegistrationAttachErrorLiveData = viewModel.getCertificateRegistrationAttachErrorLiveData();
                } else {
                    certificateRegistrationAttachErrorLiveData = null;
                }
                updateLiveDataRegistration(3, certificateRegistrationAttachErrorLiveData);
                if (certificateRegistrationAttachErrorLiveData != null) {
                    certificationRegistrationAttachError = (String) certificateRegistrationAttachErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData vaccinationCardAttachErrorLiveData;
                if (viewModel != null) {
                    vaccinationCardAttachErrorLiveData = viewModel.getVaccinationCardAttachErrorLiveData();
                } else {
                    vaccinationCardAttachErrorLiveData = null;
                }
                updateLiveDataRegistration(4, vaccinationCardAttachErrorLiveData);
                if (vaccinationCardAttachErrorLiveData != null) {
                    vaccinationCardAttachError = (String) vaccinationCardAttachErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData officialReceiptAttachErrorLiveData;
                if (viewModel != null) {
                    officialReceiptAttachErrorLiveData = viewModel.getOfficialReceiptAttachErrorLiveData();
                } else {
                    officialReceiptAttachErrorLiveData = null;
                }
                updateLiveDataRegistration(5, officialReceiptAttachErrorLiveData);
                if (officialReceiptAttachErrorLiveData != null) {
                    officialReceiptAttachError = (String) officialReceiptAttachErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData brandErrorLiveData;
                if (viewModel != null) {
                    brandErrorLiveData = viewModel.getBrandErrorLiveData();
                } else {
                    brandErrorLiveData = null;
                }
                updateLiveDataRegistration(6, brandErrorLiveData);
                if (brandErrorLiveData != null) {
                    brandError = (String) brandErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData licenseIdErrorLiveData;
                if (viewModel != null) {
                    licenseIdErrorLiveData = viewModel.getLicenseIdErrorLiveData();
                } else {
                    licenseIdErrorLiveData = null;
                }
                updateLiveDataRegistration(7, licenseIdErrorLiveData);
                if (licenseIdErrorLiveData != null) {
                    licenseIdError = (String) licenseIdErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData colorErrorLiveData;
                if (viewModel != null) {
                    colorErrorLiveData = viewModel.getColorErrorLiveData();
                } else {
                    colorErrorLiveData = null;
                }
                updateLiveDataRegistration(8, colorErrorLiveData);
                if (colorErrorLiveData != null) {
                    colorError = (String) colorErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                LiveData plateNumberErrorLiveData;
                if (viewModel != null) {
                    plateNumberErrorLiveData = viewModel.getPlateNumberErrorLiveData();
                } else {
                    plateNumberErrorLiveData = null;
                }
                updateLiveDataRegistration(9, plateNumberErrorLiveData);
                if (plateNumberErrorLiveData != null) {
                    plateNumberError = (String) plateNumberErrorLiveData.getValue();
                }
            }
        }

        // The visibilities are applied under the same mask that computed them, so the default
        // values of 0 never overwrite the views on an unrelated pass.
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.submitButton.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // The context is bound only on a full rebind, so this runs once per invalidateAll and
            // not on LiveData or setter changes.
            ContextBindingHelper.bindContext(this.mobileLayout, getRoot().getContext());
        }
        // Each setError runs under its own slot's mask, so a change in one LiveData updates one
        // layout. For example, slot 6 (0x40) writes the brand error into emailInputLayout, and no
        // other layout is touched.
        if ((dirtyFlags & 0x1840L) != 0L) {
            BindingAdapters.setError(this.emailInputLayout, brandError);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            BindingAdapters.setError(this.passwordInputLayout, certificationRegistrationAttachError);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            BindingAdapters.setError(this.confirmInputLayout, colorError);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            BindingAdapters.setError(this.nameInputLayout, licenseIdError);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            BindingAdapters.setError(this.lastNameInputLayout, licenseIdAttachError);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            BindingAdapters.setError(this.addressInputLayout, modelError);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            BindingAdapters.setError(this.cityInputLayout, officialReceiptAttachError);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            BindingAdapters.setError(this.zipInputLayout, plateNumberError);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            BindingAdapters.setError(this.mobileInputLayout, vaccinationCardAttachError);
        }
        // Uses the same 0x1400 mask as the computation above, so the default of 0 is never applied
        // without a loading or full-rebind bit.
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.termsWebView.setVisibility(webViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including setter and LiveData bits that have not yet been
        // bound.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1000 replaces any bits already set, and nothing is lost because every
            // mask in executeBindings includes 0x1000.
            dirtyFlags = 0x1000;
        }
        requestRebind();

    }

    // Marks the changed LiveData field dirty when its whole value changed.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than the two handled here return false, which tells the caller this binding
        // does not hold that variable.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int intflag, final Object observable, final int fieldId) {
        boolean state = true;
        switch (intflag) {
            // Slot 0 holds the loading LiveData; bit 0x1 re-runs the loading block and reapplies
            // the button and progress-bar visibility.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    state = false;
                }
                return state;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    state = false;
                }
                return state;
            // Ten slots, 0 to 9, are registered, so any other slot number is not a field of this
            // binding.
            default:
                return false;
        }
    }

    @Override
    public final void setLoading(final Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // Listeners registered on this binding are told the property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        requestRebind();

    }

    @Override
    public final void setViewModel(final AuthenticationViewModel viewModel) {
        // Bit 0x800 is in every LiveData mask, so a new view model causes all ten slots to be
        // re-read and re-registered against its LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // Listeners registered on this binding are told the property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        requestRebind();

    }

}
