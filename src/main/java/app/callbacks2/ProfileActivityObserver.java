/*
 * Handles every LiveData stream of the profile screen in one class, with the kind passed at
 * construction choosing the branch. Kind 0 shows network errors and kind 1 stores the country code
 * list and picks a default. Kind 2 fills the form from the profile, kind 3 reacts to a profile
 * update, and kind 4 records the value the user must retype to delete the account. Any other kind
 * handles the delete-account response. Kinds 1, 2 and 3 share the activity's selectedCountryCode
 * and pendingUpdate fields, which decide when server data may overwrite the form.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.VehicleFormBinding2;
import app.network.NetworkErrorModel;
import app.network.NetworkResponse;
import app.orderdialog.CommonDialog;
import app.ui.AddressResultRenderer;
import app.util.AppUtils;
import com.rallerix.grgrider.domains.ProfileDataModel;
import com.rallerix.grgrider.domains.ProfileStatusModel;
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork;
import com.rallerix.grgrider.network.response.CountryCodeNetwork;
import com.rallerix.grgrider.screens.ProfileActivity;
import com.rallerix.grgrider.services.RiderTrackingService;
import kotlin.jvm.internal.Intrinsics;

// Observer for the profile screen; kind selects which LiveData result is handled.
public final class ProfileActivityObserver implements Observer<Object> {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileActivityObserver(final ProfileActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        String areaCode = null;
        switch (kind) {
            // Delete-account response: the server message is always shown. On success the tracking
            // service is stopped if it is running, and onAccountDeleted is posted to the main
            // looper to run 1000 ms later.
            default: {
                final Context context = this.activity;
                final NetworkResponse response = (NetworkResponse)o;
                final int defaultValue = ProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                AddressResultRenderer.showMessage(context, response.message);
                if (response.status) {
                    final Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    if (AppUtils.INSTANCE.isServiceRunning(applicationContext)) {
                        context.stopService(new Intent(context.getApplicationContext(), RiderTrackingService.class));
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(this.activity::onAccountDeleted, 1000L);
                }
                return;
            }
            // Stores the profile email as the text the delete dialog asks the user to retype. A
            // null profile leaves the previous value in place.
            case 4: {
                final ProfileActivity activity = this.activity;
                final ProfileDataModel profileDataModel = (ProfileDataModel)o;
                final int defaultValue = ProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (profileDataModel != null) {
                    activity.mobileNumberPrefix = profileDataModel.getEmail();
                    return;
                }
                return;
            }
            // After a profile update succeeds, pendingUpdate is cleared so the next profile
            // emission may refill the form, and the profile and country codes are fetched again.
            // The result dialog with the server message appears on success and on failure.
            case 3: {
                final ProfileActivity activity = this.activity;
                final ProfileStatusModel profileStatusModel = (ProfileStatusModel)o;
                final int defaultValue = ProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (profileStatusModel.getStatus()) {
                    activity.pendingUpdate = false;
                    activity.getViewModel().getProfile();
                    activity.getViewModel().getCountryCodes();
                }
                CommonDialog.showCommonDialog(activity, profileStatusModel.getMessage(), "", "OK", NoOpAction.INSTANCE, "ProfileActivity");
                return;
            }
            // Fills the form from a profile. A country code is built from the profile only when at
            // least one of area code, area code id or mobile length is present.
            case 2: {
                final ProfileActivity activity = this.activity;
                final ProfileDataModel profileDataModel = (ProfileDataModel)o;
                final int defaultValue = ProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (profileDataModel != null) {
                    if (profileDataModel.getAreaCode() != null || profileDataModel.getAreaCodeId() != null || profileDataModel.getMobileLength() != null) {
                        final Integer areaCodeId = profileDataModel.getAreaCodeId();
                        final Integer mobileLength = profileDataModel.getMobileLength();
                        // The Integer id and length are widened to Long, with an empty string in
                        // the second constructor slot. Example: area code 44, id 3, length 10 give
                        // a selected code of id 3 and length 10, with the title +44.
                        activity.selectedCountryCode = new CountryCodeDataNetwork((areaCodeId != null) ? Long.valueOf(areaCodeId.intValue()) : null, "", (mobileLength != null) ? Long.valueOf(mobileLength.intValue()) : null, profileDataModel.getAreaCode());
                        final Long length = activity.selectedCountryCode.getLength();
                        // Throws if the profile had an area code or id but no length, because the
                        // number limit needs a length.
                        Intrinsics.checkNotNull(length);
                        // The Long length is narrowed to int before it limits the mobile number
                        // field.
                        activity.applyMobileNumberLimit((int)(long)length);
                        final VehicleFormBinding2 mBinding = activity.binding;
                        if (mBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        final TextView titleView = mBinding.titleView;
                        final StringBuilder withPrefix = new StringBuilder().append('+');
                        final CountryCodeDataNetwork selectedCountryCode = activity.selectedCountryCode;
                        if (selectedCountryCode != null) {
                            areaCode = selectedCountryCode.getAreaCode();
                        }
                        titleView.setText((CharSequence)withPrefix.append(areaCode).toString());
                    }
                    // While pendingUpdate is false, the account fields and birthday are pushed
                    // into the view model. Setting it true afterwards keeps later profile
                    // emissions from overwriting the user's edits until case 3 clears it.
                    if (!activity.pendingUpdate) {
                        activity.getViewModel().setAccountInfo(profileDataModel.getFirstName(), profileDataModel.getLastName(), profileDataModel.getMobileNumber(), activity.selectedCountryCode);
                        activity.getViewModel().getBirthDay().setValue(profileDataModel.getBirthDayFormat());
                    }
                    activity.pendingUpdate = true;
                    return;
                }
                return;
            }
            // Stores the fetched country code list for the screen.
            case 1: {
                final ProfileActivity activity = this.activity;
                final CountryCodeNetwork countryCodeNetwork = (CountryCodeNetwork)o;
                final int defaultValue = ProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.countryCodes = countryCodeNetwork.getData();
                // Only when no code is chosen yet, for instance when case 2 found none in the
                // profile, the first entry becomes the default. It also sets the number length
                // limit and shows its area code after a + sign.
                if (activity.selectedCountryCode == null) {
                    activity.selectedCountryCode = activity.countryCodes.get(0);
                    final Long length = activity.countryCodes.get(0).getLength();
                    Intrinsics.checkNotNull(length);
                    activity.applyMobileNumberLimit((int)(long)length);
                    final VehicleFormBinding2 mBinding = activity.binding;
                    if (mBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mBinding.titleView.setText((CharSequence)new StringBuilder().append('+').append(activity.countryCodes.get(0).getAreaCode()).toString());
                }
                return;
            }
            // Network errors must be non-null and are shown through the shared renderer.
            case 0: {
                final ProfileActivity activity = this.activity;
                final NetworkErrorModel networkErrorModel = (NetworkErrorModel)o;
                final int defaultValue = ProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(networkErrorModel, "it");
                AddressResultRenderer.showError(activity, networkErrorModel);
                return;
            }
        }
    }
}
