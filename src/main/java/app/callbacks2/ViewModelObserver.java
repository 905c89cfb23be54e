/*
 * A single LiveData observer class serving four screens, selected by type: 0 takes OthersActivity
 * profile data, 1 StatusActivity responses, 2 MapFragment location lists, and any other value
 * RegisterDocumentAttachmentActivity validity flags. onChanged casts target and the emitted value
 * to the types of the chosen branch, so the constructor's pair must match the type code or a
 * ClassCastException is thrown. Each branch reads its screen's fields directly, so the screen's
 * binding, map or broadcast manager must be set before data arrives.
 */
package app.callbacks2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.database.entity.EntityLocation;
import com.rallerix.grgrider.domains.ProfileDataModel;
import com.rallerix.grgrider.network.response.DefaultResponseNetwork;
import com.rallerix.grgrider.screens.OthersActivity;
import com.rallerix.grgrider.screens.StatusActivity;
import com.rallerix.grgrider.screens.dashboard.MapFragment;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;

import app.databinding.RegisterFormBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.ui.AddressResultRenderer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ViewModelObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value other than 0, 1 or 2 selects the registration
     * branch.
     */
    public final int type;
    /**
     * The screen the emitted value is applied to; its class must match type.
     */
    public final Object target;

    public ViewModelObserver(
            final Object target,
            final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * noname is the value the LiveData emitted; its expected type depends on the branch.
     */
    @Override
    public final void onChanged(final Object noname) {
        final int type = this.type;
        switch(type) {
            default : {
                final RegisterDocumentAttachmentActivity instance = (RegisterDocumentAttachmentActivity) target;
                final Boolean isValid = (Boolean) noname;
                final int initialValue = RegisterDocumentAttachmentActivity.initialValue;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                Intrinsics.checkNotNullExpressionValue(isValid, "isValid");
                // Only true submits; false leaves the form alone. A null Boolean already failed
                // the check above.
                if (!isValid) {
                    break;
                }
                // With a null registrationInfo the copy is skipped, but checkNotNull below then
                // throws, so submitting requires a non-null info object.
                final RegistrationInfo info = instance.registrationInfo;
                if (info != null) {
                    RegisterFormBinding binding = instance.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Each setter gets the trimmed text of one fixed form field; for example,
                    // mobileEdit feeds the license id and cityEdit the plate number. Rebinding
                    // these fields changes what is submitted.
                    info.setLicenseId(StringsKt.trim(String.valueOf(binding.mobileEdit.getText())).toString());
                    RegisterFormBinding binding2 = instance.mBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    info.setPlateNumber(StringsKt.trim(String.valueOf(binding2.cityEdit.getText())).toString());
                    RegisterFormBinding binding3 = instance.mBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    info.setModel(StringsKt.trim(String.valueOf(binding3.lastNameEdit.getText())).toString());
                    RegisterFormBinding binding4 = instance.mBinding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    info.setBrand(StringsKt.trim(String.valueOf(binding4.emailEdit.getText())).toString());
                    RegisterFormBinding binding5 = instance.mBinding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    info.setColor(StringsKt.trim(String.valueOf(binding5.confirmEdit.getText())).toString());
                    RegisterFormBinding binding6 = instance.mBinding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    info.setLicenseIdAttachment(StringsKt.trim(String.valueOf(binding6.firstNameEdit.getText())).toString());
                    RegisterFormBinding binding7 = instance.mBinding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    info.setOfficialReceiptAttachment(StringsKt.trim(String.valueOf(binding7.addressEdit.getText())).toString());
                    RegisterFormBinding binding8 = instance.mBinding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    info.setCertificateRegistrationAttachment(StringsKt.trim(String.valueOf(binding8.passwordEdit.getText()))
                            .toString());
                    RegisterFormBinding binding9 = instance.mBinding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    info.setVaccinationCardAttachment(StringsKt.trim(String.valueOf(binding9.zipEdit.getText())).toString());
                }
                // The info is re-read after the copy and passed to the view model together with
                // the activity.
                final AuthenticationViewModel viewModel = instance.getViewModelDelegate();
                final RegistrationInfo info2 = instance.registrationInfo;
                Intrinsics.checkNotNull(info2);
                viewModel.onSubmitApplication(instance, info2);
                break;
            }
            case 2 : {
                final MapFragment instance2 = (MapFragment) target;
                final List list = (List) noname;
                final int initialState = MapFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(instance2, "this$0");
                // A null or empty list, or a map that is not ready yet, leaves the map unchanged.
                if ((list != null && !list.isEmpty()) && instance2.mGoogleMap != null) {
                    // Only the first location is drawn.
                    final LatLng latLng1 = ((EntityLocation) list.get(0)).getLatLng();
                    final GoogleMap googleMapWrapper = instance2.mGoogleMap;
                    if (googleMapWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                        throw null;
                    }
                    // clear removes the previous marker and every other overlay, so each update
                    // leaves a single rider marker.
                    googleMapWrapper.clear();
                    final GoogleMap googleMapWrapper1 = instance2.mGoogleMap;
                    if (googleMapWrapper1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                        throw null;
                    }
                    final MarkerOptions markerConfig = new MarkerOptions();
                    // A location without coordinates throws IllegalArgumentException after the map
                    // has already been cleared.
                    if (latLng1 == null) {
                        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                    }
                    markerConfig.position(latLng1);
                    // Anchoring at (0.5, 0.5) centres the icon on the position, instead of the
                    // default bottom-centre anchor.
                    markerConfig.anchor(0.5f, 0.5f);
                    markerConfig.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_rider));
                    googleMapWrapper1.addMarker(markerConfig);
                    final GoogleMap googleMapWrapper2 = instance2.mGoogleMap;
                    if (googleMapWrapper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                        throw null;
                    }
                    // 13.5 is the camera zoom level; moveCamera jumps there without animation.
                    final float n = 13.5f;
                    googleMapWrapper2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, n));
                }
                break;
            }
            case 1 : {
                final StatusActivity statusActivity = (StatusActivity) target;
                final DefaultResponseNetwork defaultResponseNetwork = (DefaultResponseNetwork) noname;
                final int requestNone = StatusActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(statusActivity, "this$0");
                final String message = defaultResponseNetwork.getMessage();
                // The message is shown whether or not the request succeeded.
                AddressResultRenderer.showMessage(statusActivity, message);
                final boolean status = defaultResponseNetwork.getStatus();
                // On failure the screen stays open and nothing is broadcast.
                if (!status) {
                    break;
                }
                // Receivers of the local ACTION_STATUS broadcast get INTENT_IS_AUTO_MAP_REDIRECT
                // set to true.
                final Intent intent = new Intent("ACTION_STATUS");
                intent.putExtra("INTENT_IS_AUTO_MAP_REDIRECT", true);
                final LocalBroadcastManager broadcastManager = statusActivity.mBroadcastManager;
                if (broadcastManager != null) {
                    broadcastManager.sendBroadcast(intent);
                    // The activity finishes only after the broadcast is sent; if mBroadcastManager
                    // was never set, the else arm throws instead.
                    statusActivity.finish();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBroadcastManager");
                    throw null;
                }
                break;
            }
            case 0 : {
                final OthersActivity othersActivity = (OthersActivity) target;
                final ProfileDataModel data = (ProfileDataModel) noname;
                final int defaultValue = OthersActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(othersActivity, "this$0");
                break;
            }
        }
    }
}
